/*
 * Holds college and department names with two int flags that the comments describe as switches.
 * Both flags are primitives, so they read 0 until set, and every setter stores its argument
 * unchanged.
 */
package com.meldabex.reading.bean;

public class DepartmentAndCollege {
    private String college;

    private String department;

    //学院1默认值0 0 打开
    private int enableCollege;

    //院系1默认值0 0 打开
    private int enableDepartment;


    /**
     * This returns the primitive directly. A caller cannot tell a flag that was never set from one
     * explicitly set to 0.
     */
    public int getEnableCollege() {
        return enableCollege;
    }

    public int getEnableDepartment() {
        return enableDepartment;
    }

    public String getCollege() {
        return college;
    }

    public String getDepartment() {
        return department;
    }


    public void setCollege(String college) {
        this.college = college;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setEnableCollege(int enableCollege) {
        this.enableCollege = enableCollege;
    }

    public void setEnableDepartment(int enableDepartment) {
        this.enableDepartment = enableDepartment;
    }
}
