// Library code that R8 merged into DeferredAction.java (its lines as decompiled): not the app's; kept out of the build
            case 14:
                t7.l_2.a_2 rendererHandler = (t7.l_2.a_2) this.target;
                u7.d_2 counters = (u7.d_2) this.argument;
                t7.l_2 renderer = rendererHandler.b;
                int sdkInt = o9.d0_2.a;
                renderer.r(counters);
                return;
            case 15:
                w7.g_2.a_2 event = (w7.g_2.a_2) this.target;
                ((w7.g_2) this.argument).j(event.a, event.b);
                return;
            case 16:
                t8.z_2 period = (t8.z_2) this.target;
                x7.u_2 seekMap = (x7.u_2) this.argument;
                period.U = period.u == null ? seekMap : new x7.u_2.b_2(-9223372036854775807L);
                period.V = seekMap.i();
                boolean unknownLength = period.b0 == -1L && seekMap.i() == -9223372036854775807L;
                period.W = unknownLength;
                period.X = unknownLength ? 7 : 1;
                t8.z_2.b_2 listener = period.j;
                long durationUs = period.V;
                boolean seekable = seekMap.g();
                boolean lengthUnknown = period.W;
                ((t8.a0_2) listener).y(durationUs, seekable, lengthUnknown);
                if (!period.y) {
                    period.A();
                }
                return;
            case 17:
                h1.c_2.a(this.target);
                t8.q_2.a_2 sharedValue = u8.c_2.m;
                throw null;
            case 18:
                z8.b_2.a_2 loader = (z8.b_2.a_2) this.target;
                Uri uri = (Uri) this.argument;
                loader.l = false;
                loader.c(uri);
                return;
            default:
                p9.p_2.a_2 videoHandler = (p9.p_2.a_2) this.target;
                u7.d_2 videoCounters = (u7.d_2) this.argument;
                Objects.requireNonNull(videoHandler);
                synchronized (videoCounters) {}
                p9.p_2 videoRenderer = videoHandler.b;
                int videoSdkInt = o9.d0_2.a;
                videoRenderer.C(videoCounters);
                return;
