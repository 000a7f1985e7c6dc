/*
 * setPicker stores both item lists and refills both wheels from index 0. With linkage, each turn
 * of the first wheel refills the second from the list at the new index, and onConfirm hands the
 * two wheel positions to the listener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;

/**
 * Stand-in for Android-PickerView's options picker (see BasePickerView): two wheels, each item
 * shown by its toString(). With linkage the second wheel shows the list that belongs to the item
 * picked on the first. Confirm reports both indexes (the third is always 0: there is no third
 * wheel).
 */
public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3);
    }

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private ArrayList<T> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<T>> options2Items = new ArrayList<>();
    private boolean linkage;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linkage) {
                    setWheelValues(wheel2, labels(secondItems(newVal)), 0);
                }
            }
        });
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.linkage = linkage;
        setWheelValues(wheel1, labels(options1Items), 0);
        setWheelValues(wheel2, labels(secondItems(0)), 0);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    private ArrayList<T> secondItems(int option1) {
        int index = linkage ? option1 : 0;
        return index < options2Items.size() ? options2Items.get(index) : new ArrayList<T>();
    }

    private String[] labels(ArrayList<T> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        return labels;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0);
        }
    }
}
