package app.ui;

public interface Refreshable4 {
    void refresh();
}
