/*
 * Mutable holder filled through its two setters; the option list is stored as given, not copied.
 */
package com.ralveza.app.entity;

import java.util.List;

/**
 * One question's answer as sent in answer_text: the question id and the ids of the chosen options.
 */
public class Answer {

    private String subject;
    private List<String> option;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setOption(List<String> option) {
        this.option = option;
    }
}
