// Library code that R8 merged into FragmentCallbackAdapter.java (its lines as decompiled): not the app's; kept out of the build
	@Override
	public void b(final za.i_2 task) {
		fd.k0_2.a_2 fragment = (fd.k0_2.a_2) owner;
		final int unused = fd.j0_2.b;
		fragment.a();
	}
	@Override
	public long a(final long currentTime) {
		final var callback = (x7.p_2) owner;
		return callback.g(currentTime);
	}
	@Override
	public Object h() {
		final var callback = (n7.c_2) owner;
		return callback.e();
	}
