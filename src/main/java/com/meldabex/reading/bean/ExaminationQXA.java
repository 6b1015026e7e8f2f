/*
 * Pairs one question text with its answer text. The two are independent strings, so either may be
 * null or empty, and nothing keeps them matched.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * A question of the exam training and its answer.
 */
public class ExaminationQXA implements Serializable {
    private String questionContent;
    private String answerContent;

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }
}
