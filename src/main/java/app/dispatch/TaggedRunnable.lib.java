// Library code that R8 merged into TaggedRunnable.java (its lines as decompiled): not the app's; kept out of the build
import player.DeliveryException;
import player.MessageDeliverer;
import player.PlayerMessage;

import playerutil.Clock;
import playerutil.PlayerLog;

import requests.RequestHolder;
import requests.RequestQueue;
import media.MediaItem;
import events.EventDispatcher;
import countdown.Counter;
import sessions.SessionRegistry;
import playback.PlaybackController;
import providers.ProviderHolder;
import providers.ProviderState;
import inject.ProviderFactory;
            case 0:
                androidx.appcompat.app.h_2.a_2 serialExecutor = (androidx.appcompat.app.h_2.a_2) target;
                Runnable runnable = (Runnable) payload;
                Objects.requireNonNull(serialExecutor);
                try {
                    runnable.run();
                } finally {
                    serialExecutor.a();
                }
                return;

            case 1:
                RequestQueue.Listener listener = ((RequestHolder) target).listener;
                new ArrayList<>(0);
                listener.onComplete();
                return;

            case 10:
                MessageDeliverer deliverer = (MessageDeliverer) target;
                PlayerMessage message = (PlayerMessage) payload;
                Objects.requireNonNull(deliverer);
                try {
                    deliverer.deliverMessage(message);
                    return;
                } catch (DeliveryException deliveryException) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", deliveryException);
                    throw new RuntimeException(deliveryException);
                }

            case 11:
                EventDispatcher.Entry entry = (EventDispatcher.Entry) target;
                ((EventDispatcher) payload).deliverEvent(entry.first, entry.second);
                return;

            case 12:
                Counter counter = (Counter) target;
                Runnable runnable2 = (Runnable) payload;
                synchronized (counter.lock) {
                    if (!counter.cancelled) {
                        long left = counter.remaining - 1;
                        counter.remaining = left;
                        if (left <= 0) {
                            IllegalStateException illegalStateException = null;
                            if (left < 0) {
                                illegalStateException = new IllegalStateException();
                            } else {
                                counter.onStart();
                                try {
                                    runnable2.run();
                                    return;
                                } catch (IllegalStateException caught) {
                                    illegalStateException = caught;
                                } catch (Exception other) {
                                    illegalStateException = new IllegalStateException(other);
                                }
                            }
                            counter.fail(illegalStateException);
                        }
                    }
                    return;
                }

            case 14:
                SessionRegistry.Registrar registrar = (SessionRegistry.Registrar) target;
                SessionRegistry sessionRegistry = (SessionRegistry) payload;
                SessionRegistry.Registrar defaultRegistrar = SessionRegistry.Registrar.DEFAULT;
                registrar.register(sessionRegistry);
                return;

            case 15:
                PlaybackController.Holder holder = (PlaybackController.Holder) target;
                MediaItem mediaItem = (MediaItem) payload;
                PlaybackController playbackController = holder.controller;
                int timebase = Clock.DEFAULT_TIMEBASE;
                playbackController.attach(mediaItem);
                return;

            case 16:
                ProviderHolder providerHolder = (ProviderHolder) target;
                ProviderFactory providerFactory = (ProviderFactory) payload;
                if (providerHolder.provider != ProviderState.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ChoiceDispatcher pending;
                synchronized (providerHolder) {
                    ChoiceDispatcher choiceDispatcher = providerHolder.dispatcher;
                    providerHolder.dispatcher = null;
                    providerHolder.provider = providerFactory;
                    pending = choiceDispatcher;
                }
                Objects.requireNonNull(pending);
                return;

            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                TaskCompletionSource taskCompletion = (TaskCompletionSource) payload;
                com.google.firebase.messaging.a_2 messagingStore = FirebaseMessaging.o;
                Objects.requireNonNull(firebaseMessaging);
                try {
                    taskCompletion.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception failure) {
                    taskCompletion.setException(failure);
                    return;
                }
