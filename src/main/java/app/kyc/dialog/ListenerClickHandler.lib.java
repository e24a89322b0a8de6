// Library code that R8 merged into ListenerClickHandler.java (its lines as decompiled): not the app's; kept out of the build
import androidx.activity.o_2;
import im.crisp.client.internal.ui.a.a.a_2;
                a_2.N0((a_2) target, view);
