/*
 * Typed request that parses the JSON reply into a Result holding a list of Questionnaire. The
 * creating QuestionnaireApi is stored as owner.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.Questionnaire;

import java.util.List;

class QuestionnaireListRequest extends JsonAbsRequest<Result<List<Questionnaire>>> {
    final QuestionnaireApi owner;

    QuestionnaireListRequest(QuestionnaireApi questionnaireApi, String url) {
        super(url);
        owner = questionnaireApi;
    }
}
