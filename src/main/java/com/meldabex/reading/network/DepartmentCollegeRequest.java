/*
 * Request that parses its JSON reply into a Result holding one DepartmentAndCollege, and keeps the
 * given SeminarroomApi.
 */
package com.meldabex.reading.network;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.DepartmentAndCollege;

class DepartmentCollegeRequest extends JsonAbsRequest<Result<DepartmentAndCollege>> {
	final SeminarroomApi api;
	DepartmentCollegeRequest(SeminarroomApi api, String url) {
		super(url);
		this.api = api;
	}
	
}
