/*
 * Length limits for FloatEditorActivity: maxLength caps typing through an input filter, minLength
 * is checked on submit.
 */
package com.fast.datingfriends.df_floating_input_box;

public class InputCheckRule {
    public final int maxLength;
    public final int minLength;

    /**
     * Takes the maximum first, then the minimum.
     */
    public InputCheckRule(int maxLength, int minLength) {
        this.maxLength = maxLength;
        this.minLength = minLength;
    }
}
