package app.syrolia.dao;

public interface ErrorDao {
    String findFaByMsg(String msg);
}
