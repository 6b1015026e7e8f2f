/*
 * Holds one library's record as a mutable bean: identity, display text, an address link, borrowing
 * limits and web-binding settings, all read and written through plain getters and setters.
 * Identity rests on id alone. equals and hashCode both read only that field, so two instances with
 * the same id match in hash-based sets and maps whatever their other fields hold. Four of the
 * string setters trim their input while the rest store values as given, so what a getter returns
 * depends on which setter filled the field.
 */
package com.meldabex.reading.bean;

public class Library extends BaseInfo
{
    private Long id;

    private String title;

    /**
     * Kept apart from the address object below; setting one never updates the other, so callers
     * that need both must fill both.
     */
    private Long addressId;

    private String cover;

    private String content;

    private String functions;

    private Integer status;

    private Long createTime;

    private Long lastTime;
    private String codeRules;
    private Integer systemStatusId;

    /**
     * Primitive, so score and isWebBinding read 0 on a fresh instance rather than null, unlike the
     * boxed numeric fields around them.
     */
    private int score;
    private String systemname;
    private String regularBarUmber;
    private Address address;
    private int isWebBinding;
    private Integer borrowContinues;
    private Integer borrowLents;
    private Integer borrowDays;
    private Integer appointmentDays;

    private Integer level;
    private String webBindingUrl;

    /**
     * Matches only itself or an object whose runtime class is exactly Library with an equal id. A
     * subclass instance never matches, because getClass is compared rather than using instanceof.
     * No field other than id takes part.
     */
    @Override public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        } else
        {
            if (o != null && Library.class == o.getClass())
            {
                Library library = (Library) o;
                return id.equals(library.id);
            }
        }

        return false;
    }

    /**
     * Hashes id alone and gives 0 when id is null, so it agrees with equals, which also looks only
     * at id.
     */
    @Override public int hashCode()
    {
        return id == null ? 0 : id.hashCode();
    }

    public Address getAddress()
    {
        return address;
    }

    public Long getAddressId()
    {
        return addressId;
    }

    public Integer getAppointmentDays()
    {
        return appointmentDays;
    }

    public Integer getBorrowContinues()
    {
        return borrowContinues;
    }

    public Integer getBorrowDays()
    {
        return borrowDays;
    }

    public Integer getBorrowLents()
    {
        return borrowLents;
    }

    public String getCodeRules()
    {
        return codeRules;
    }

    public String getContent()
    {
        return content;
    }

    public String getCover()
    {
        return cover;
    }

    public Long getCreateTime()
    {
        return createTime;
    }

    public String getFunctions()
    {
        return functions;
    }

    public Long getId()
    {
        return id;
    }

    public int getIsWebBinding()
    {
        return isWebBinding;
    }

    public Long getLastTime()
    {
        return lastTime;
    }

    public Integer getLevel()
    {
        return level;
    }

    public String getRegularBarUmber()
    {
        return regularBarUmber;
    }

    public int getScore()
    {
        return score;
    }

    public Integer getStatus()
    {
        return status;
    }

    public Integer getSystemStatusId()
    {
        return systemStatusId;
    }

    public String getSystemname()
    {
        return systemname;
    }

    public String getTitle()
    {
        return title;
    }

    public String getWebBindingUrl()
    {
        return webBindingUrl;
    }

    public void setAddress(Address address)
    {
        this.address = address;
    }

    public void setAddressId(Long addressId)
    {
        this.addressId = addressId;
    }

    public void setAppointmentDays(Integer appointmentDays)
    {
        this.appointmentDays = appointmentDays;
    }

    public void setBorrowContinues(Integer borrowContinues)
    {
        this.borrowContinues = borrowContinues;
    }

    public void setBorrowDays(Integer borrowDays)
    {
        this.borrowDays = borrowDays;
    }

    public void setBorrowLents(Integer borrowLents)
    {
        this.borrowLents = borrowLents;
    }

    public void setCodeRules(String codeRules)
    {
        this.codeRules = codeRules;
    }

    /**
     * Trims leading and trailing whitespace before storing, so " Reading room " is kept as
     * "Reading room". Null stays null rather than becoming an empty string.
     */
    public void setContent(String content)
    {
        this.content = (content == null ? null : content.trim());
    }

    /**
     * Same handling as setContent: null passes through, and anything else loses its surrounding
     * whitespace.
     */
    public void setCover(String cover)
    {
        this.cover = (cover == null ? null : cover.trim());
    }

    public void setCreateTime(Long createTime)
    {
        this.createTime = createTime;
    }

    /**
     * Trims like setContent and setCover.
     */
    public void setFunctions(String functions)
    {
        this.functions = (functions == null ? null : functions.trim());
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setIsWebBinding(int isWebBinding)
    {
        this.isWebBinding = isWebBinding;
    }

    public void setLastTime(Long lastTime)
    {
        this.lastTime = lastTime;
    }

    public void setLevel(Integer level)
    {
        this.level = level;
    }

    public void setRegularBarUmber(String regularBarUmber)
    {
        this.regularBarUmber = regularBarUmber;
    }

    public void setScore(int score)
    {
        this.score = score;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public void setSystemStatusId(Integer systemStatusId)
    {
        this.systemStatusId = systemStatusId;
    }

    public void setSystemname(String systemname)
    {
        this.systemname = systemname;
    }

    /**
     * Trims like the other text setters, so a title stored through here has no surrounding
     * whitespace.
     */
    public void setTitle(String title)
    {
        this.title = (title == null ? null : title.trim());
    }

    public void setWebBindingUrl(String webBindingUrl)
    {
        this.webBindingUrl = webBindingUrl;
    }
}
