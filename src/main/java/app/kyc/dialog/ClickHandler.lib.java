// Library code that R8 merged into ClickHandler.java (its lines as decompiled): not the app's; kept out of the build
import androidx.activity.o_2;
import im.crisp.client.internal.ui.a.a.d_2;
                d_2.O0((d_2) target, view);
