/*
 * Forms a tree: each node holds a list of nodes of the same type, plus a name, a value, a class
 * name, input fields and a selection flag. Since the class is Serializable, serializing one node
 * also writes its whole subtree, provided the list implementation it holds is serializable.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;
import java.util.List;

public class Children implements Serializable {
    /**
     * The list is null until set, so code that walks the tree must treat both null and empty as a
     * leaf.
     */
    private List<Children> children;
    private String className;
    private int inputClass;
    private String inputName;
    /**
     * isSelect is package-private and defaults to false, and its accessors are isSelect() and
     * setSelect(boolean).
     */
    boolean isSelect;
    private String name;
    private String value;

    public List<Children> getChildren() {
        return this.children;
    }

    public String getClassName() {
        return this.className;
    }

    public int getInputClass() {
        return this.inputClass;
    }

    public String getInputName() {
        return this.inputName;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setInputClass(int inputClass) {
        this.inputClass = inputClass;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
