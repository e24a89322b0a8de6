package app.ui;

public interface Stoppable {
    void stop();
}
