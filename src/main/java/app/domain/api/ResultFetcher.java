package app.domain.api;

import t2.h_2;
import t2.i_2;

import uf.d_2;

public interface ResultFetcher {
    Object fetch(Provider provider, d_2<? super i_2> continuation);

    interface Provider {
        h_2 provide();
    }
}
