/*
 * Callback interface that receives an updated Slider.
 */
package app.ui;

import com.app.syrolia.Slider;

public interface SliderCallback {
    void onSliderUpdated(Slider slider);
}
