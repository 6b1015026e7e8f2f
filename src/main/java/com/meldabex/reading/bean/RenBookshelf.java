package com.meldabex.reading.bean;

/**
 * A book on the reader's electronic bookshelf. It carries the common book fields, so the personal
 * page can list it beside the collected and recommended books.
 */
public class RenBookshelf extends BaseRenPersonal {
}
