package app.syrolia.dao;

public interface ErrorDao {
    String findFaByMsg(String msg);

    // findFaByMsg under the other names that the decompiled callers give it
    default String translate(String msg) {
        return findFaByMsg(msg);
    }

    default String findMessage(String msg) {
        return findFaByMsg(msg);
    }

    default String getErrorText(String msg) {
        return findFaByMsg(msg);
    }

    default String lookupMessage(String msg) {
        return findFaByMsg(msg);
    }
}
