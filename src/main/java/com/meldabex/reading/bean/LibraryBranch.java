/*
 * A branch id and name; the name is also what the object prints as.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * A branch of a library.
 */
public class LibraryBranch implements Serializable {
    private Long id;
    private String libraryBranchName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLibraryBranchName() {
        return libraryBranchName;
    }

    public void setLibraryBranchName(String libraryBranchName) {
        this.libraryBranchName = libraryBranchName;
    }

    /**
     * The branch name, as a spinner row shows it.
     */
    public String toString() {
        // Returns the field itself, so a branch with no name set yields null rather than an empty
        // string.
        return libraryBranchName;
    }
}
