package com.meldabex.reading.bean;

/**
 * A book on the reader's electronic bookshelf. It extends BaseRenPersonal, like
 * RenBookCollection, so it can be stored in RenPersonalList.bookList.
 */
public class RenBookshelf extends BaseRenPersonal {
}
