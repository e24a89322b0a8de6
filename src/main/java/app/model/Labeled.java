/*
 * Contract for an item that exposes a text label and an untyped value.
 */
package app.model;

public interface Labeled {
    String getLabel();
    Object getValue();
}
