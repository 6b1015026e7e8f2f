/*
 * Mutable holder for one classification node with a name, an input name, two int codes and a
 * children list. children stays null until set, the int fields read 0, and the setter keeps the
 * list reference it is given.
 */
package com.meldabex.reading.bean;

import java.util.List;

public class PDAZtClassifyInfo {

    private List<Children> children;
    private int inputClass;
    private String inputName;
    private String name;
    private int value;

    public List<Children> getChildren() {
        return children;
    }

    public int getInputClass() {
        return inputClass;
    }

    public String getInputName() {
        return inputName;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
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

    public void setValue(int value) {
        this.value = value;
    }
}
