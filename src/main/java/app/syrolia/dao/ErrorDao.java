package app.syrolia.dao;

/**
 * findFaByMsg is the one real lookup. Every default below forwards to it unchanged, so an
 * implementation only has to provide findFaByMsg.
 */
public interface ErrorDao {
    String findFaByMsg(String msg);

    // findFaByMsg under the other names that the decompiled callers give it
    default String translate(String msg) {
        return findFaByMsg(msg);
    }

    default String findMessage(String msg) {
        return findFaByMsg(msg);
    }

    // and the name app.ui.TmnWithdrawCoroutine gives it
    default String getMessage(String msg) {
        return findFaByMsg(msg);
    }
    default String getErrorMessage(String msg) {
        return findFaByMsg(msg);
    }

    default String resolve(String msg) {
        return findFaByMsg(msg);
    }

    default String getErrorText(String msg) {
        return findFaByMsg(msg);
    }

    default String lookupMessage(String msg) {
        return findFaByMsg(msg);
    }
}
