package com.meldabex.reading.network;

/**
 * The HttpCallback the exam, gift, lecture, score and seminar room clients take.
 */
public interface ResultCallback<T> extends HttpCallback<T> {
}
