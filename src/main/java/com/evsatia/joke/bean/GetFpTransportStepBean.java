/*
 * Holds one transport step as an int id, its display text and an int qr count, with plain getters
 * and setters and no checks.
 */
package com.evsatia.joke.bean;

public class GetFpTransportStepBean {

    private int step_id;
    private String step_text;
    /**
     * An int, so it reads 0 until set.
     */
    private int step_qr_number;

    public int getStep_id() {
        return step_id;
    }

    public void setStep_id(int step_id) {
        this.step_id = step_id;
    }

    public String getStep_text() {
        return step_text;
    }

    public void setStep_text(String step_text) {
        this.step_text = step_text;
    }

    public int getStep_qr_number() {
        return step_qr_number;
    }

    public void setStep_qr_number(int step_qr_number) {
        this.step_qr_number = step_qr_number;
    }
}
