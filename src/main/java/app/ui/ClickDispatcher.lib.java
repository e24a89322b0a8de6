// Library code that R8 merged into ClickDispatcher.java (its lines as decompiled): not the app's; kept out of the build
                im.crisp.client.internal.ui.adapter.c.b_2.a((im.crisp.client.internal.ui.adapter.c.b_2) target,
                        (im.crisp.client.internal.d.a.a.c_2.a_2) payload, view);
