package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * 实体类 序列化
 */

public class BaseInfo  implements Serializable {
}
