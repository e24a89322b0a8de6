// Library code that R8 merged into ClickDispatcher2.java (its lines as decompiled): not the app's; kept out of the build
                im.crisp.client.internal.ui.a.a.d_2.P0((im.crisp.client.internal.ui.a.a.d_2) this.owner, (String) this.payload, view);
