/*
 * Pairs an order identifier with its list of OrderTrackItem entries. The setter keeps the given
 * list reference and the getter hands back that same list, so changes made through either side are
 * shared.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

import java.util.List;

public class OrderTrack extends BaseModel {
    private Long jdOrderId;

    private List<OrderTrackItem> orderTrack;

    public Long getJdOrderId() {
        return jdOrderId;
    }

    public List<OrderTrackItem> getOrderTrack() {
        return orderTrack;
    }

    public void setJdOrderId(Long jdOrderId) {
        this.jdOrderId = jdOrderId;
    }

    public void setOrderTrack(List<OrderTrackItem> orderTrack) {
        this.orderTrack = orderTrack;
    }
}
