package com.google.android.material.timepicker;

/**
 * Stand-in for Material's time picker presenter under its short name in the first commit (the
 * served presenters are package-private): m is the time it shows.
 */
public class e {
    public final unnamed.TimePickerModel m;

    public e(unnamed.TimePickerModel m) {
        this.m = m;
    }
}
