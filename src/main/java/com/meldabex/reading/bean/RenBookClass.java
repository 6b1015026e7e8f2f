/*
 * Describes one node of a class tree: an id, a name, a label, a flag, and a list of child nodes of
 * the same type, which can nest to any depth.
 */
package com.meldabex.reading.bean;

import java.util.List;

public class RenBookClass {

    private String classId;
    private String className;
    /**
     * Set separately from subClass and never computed from it, so it can be true while subClass is
     * null or empty; its getter is named getHavesubclass, not isHavesubclass.
     */
    private boolean havesubclass;
    private String lable;
    private List<RenBookClass> subClass;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public boolean getHavesubclass() {
        return havesubclass;
    }

    public String getLable() {
        return lable;
    }

    public List<RenBookClass> getSubClass() {
        return subClass;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setHavesubclass(boolean havesubclass) {
        this.havesubclass = havesubclass;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setSubClass(List<RenBookClass> subClass) {
        this.subClass = subClass;
    }

}
