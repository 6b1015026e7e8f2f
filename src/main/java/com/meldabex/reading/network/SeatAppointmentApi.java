/*
 * A pure renaming layer: each method passes its arguments unchanged to the inherited ApiClient
 * call and returns whatever request that call gives back. The network work, parsing and callbacks
 * all happen in ApiClient. The class adds no state, so one instance built with a Context serves
 * every call.
 */
package com.meldabex.reading.network;

import android.content.Context;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.bean.DefaultCount;
import com.meldabex.reading.bean.ModInfo;
import com.meldabex.reading.bean.RequestSeatAppointment;
import com.meldabex.reading.bean.SeatAppointment;
import com.meldabex.reading.bean.SeatIntevalTimeCofig;
import com.meldabex.reading.bean.TimeSetting;

import java.util.List;

/**
 * The seat calls of the seat home screen, under the names that screen uses; each is the
 * ApiClient call of the same role.
 */
public class SeatAppointmentApi extends ApiClient {

    public SeatAppointmentApi(Context context) {
        // The Context goes straight to ApiClient; this class keeps no copy of its own.
        super(context);
    }

    /** Time slots of a room on a day (yyyy-MM-dd). */
    public JsonAbsRequest loadSeatIntervalConfig(String roomId, String day, HttpCallback<Result<SeatIntevalTimeCofig>> callback) {
        // day must already be formatted, since it is passed on as a string without parsing.
        return getSeatIntervalConfig(roomId, day, callback);
    }

    public JsonAbsRequest loadDefaultCount(HttpCallback<Result<DefaultCount>> callback) {
        return getDefaultCount(callback);
    }

    public JsonAbsRequest loadTimeSetting(HttpCallback<Result<TimeSetting>> callback) {
        return getTimeSetting(callback);
    }

    /** The user's current seat appointments. */
    public JsonAbsRequest loadAppointments(HttpCallback<Result<List<RequestSeatAppointment>>> callback) {
        // The Result carries a list, which may hold zero, one or several appointments.
        return getRequestAppointments(callback);
    }

    /** Asks to step out of the seat of the given appointment. */
    public void stepOut(String appointmentKeyId, HttpCallback<Result<ModInfo>> callback) {
        // Returns nothing, so unlike the other methods here the caller gets no request handle to
        // keep or cancel.
        getModInfoByCard(appointmentKeyId, callback);
    }

    /** Checks in to an appointment with the beacons seen (JSON with battery levels). */
    public JsonAbsRequest submitBeaconsByKeyId(String beaconJson, String appointmentKeyId, HttpCallback<Result<SeatAppointment>> callback) {
        // Takes the same beacon JSON as submitBeaconsBySeatId; only the key differs, an
        // appointment key here and a seat id there.
        return confirmSeat(beaconJson, appointmentKeyId, callback);
    }

    /** Checks in to a seat with the beacons seen (JSON with battery levels). */
    public JsonAbsRequest submitBeaconsBySeatId(String beaconJson, String seatId, HttpCallback<Result<SeatAppointment>> callback) {
        return confirmSeatBySeatId(beaconJson, seatId, callback);
    }

    /** Answers the overtime notice of an appointment with the given code. */
    public JsonAbsRequest confirmTimeout(String appointmentKeyId, String code, HttpCallback<Result<SeatAppointment>> callback) {
        return recordWyNo(appointmentKeyId, code, callback);
    }

    public JsonAbsRequest releaseSeat(String appointmentKeyId, HttpCallback<Result<SeatAppointment>> callback) {
        // Keyed by the appointment, not by a seat id.
        return releaseAppointment(appointmentKeyId, callback);
    }
}
