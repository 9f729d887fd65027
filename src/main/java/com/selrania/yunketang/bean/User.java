/*
 * Holds one user account in full: login identity and credentials, personal details, login-failure
 * and lock state, role, department, enterprise and home settings, and personnel file data, plus
 * pageNum and pageSize for listing. It is a plain mutable bean whose only behaviour is get/set
 * pairs that store and return values unchanged. Because nothing here ties fields together, related
 * values such as failure_num and locked, or roleId and roleName, stay consistent only if callers
 * set them together.
 */
package com.selrania.yunketang.bean;

public class User {
    /**
     * Paging values are Strings and are never parsed or range-checked here.
     */
    private String pageNum;
    private String pageSize;
    /**
     * id, sex, platformtype, flag, failure_num, locked, jobs_id and enterId are primitive ints, so
     * each reads 0 until set, and 0 cannot be told apart from an unset value.
     */
    private int id;
    private String code;
    private String name;
    private String logincode;
    /**
     * password and pwden are distinct Strings that the bean stores and returns exactly as given;
     * it does no hashing, comparison or masking itself.
     */
    private String password;
    private String birthday;
    private String email;
    private String headimage;
    /**
     * personnelname and user_real_name carry the same note but are separate fields; writing one
     * leaves the other as it was.
     */
    private String personnelname;//考试人
    private String user_real_name;//考试人
    private int sex;
    private String worknumber;//工号
    /**
     * tel and phone are likewise two independent Strings.
     */
    private String tel;
    private String phone;
    private String remark;
    private String register;
    private int platformtype;
    private int flag;
    private String sorts;
    /**
     * client_code and client_code_time are kept as a pair of Strings, but the bean never checks
     * the time or clears the code.
     */
    private String client_code;
    private String client_code_time;
    private String pwden;
    /**
     * failure_num is only a counter field; raising it does not set locked or loginfailure_time,
     * which callers must update themselves.
     */
    private int failure_num;
    private String loginfailure_time;
    /**
     * homepopup_time and noprompt_time are plain Strings; nothing here compares them to any clock.
     */
    private String homepopup_time;
    private String noprompt_time;
    /**
     * locked is an int, not a boolean, so any int value is accepted.
     */
    private int locked;
    /**
     * jobs_id is an int while post is a String id; the bean does not relate the two.
     */
    private int jobs_id;
    private String jobs_name;
    private String departmentid;
    /**
     * beginTime and endTime are Strings with no ordering check, and their camelCase names give
     * tooling the keys beginTime and endTime rather than underscore forms.
     */
    private String beginTime;
    private String endTime;
    private String roleName;
    private String roleId;
    /**
     * isjcazb is a String rather than a boolean, so any text is kept.
     */
    private String isjcazb;
    private String orgName;
    private String flagName;
    /**
     * enterId is an int here, whereas Study keeps enterid and ExamLessionModel keeps enter_id as
     * Strings, so moving the value across needs parsing and a name change.
     */
    private int enterId;
    /**
     * enterName and enterLogo are stored as given; nothing derives them from enterId.
     */
    private String enterName;
    private String enterLogo;
    private String roleNode;
    private String homeNode;
    private String homeCode;
    private String post;//岗位id any
    private String personfileid;//人员档案id 个人档案id
    private String personneltype;//人员类型 any
    /**
     * filename and fileurl are separate Strings; the bean does not check that one matches the
     * other.
     */
    private String filename;//个人履历
    private String fileurl;//个人履历

    /**
     * Setters overwrite their field outright and accept null.
     */
    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setLogincode(String logincode) {
        this.logincode = logincode;
    }

    public String getLogincode() {
        return logincode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns the stored value unchanged, so getter-driven conversion of this bean exposes it like
     * any other property.
     */
    public String getPassword() {
        return password;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public String getHeadimage() {
        return headimage;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTel() {
        return tel;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getRegister() {
        return register;
    }

    public void setPlatformtype(int platformtype) {
        this.platformtype = platformtype;
    }

    public int getPlatformtype() {
        return platformtype;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public void setSorts(String sorts) {
        this.sorts = sorts;
    }

    public String getSorts() {
        return sorts;
    }

    public void setClient_code(String client_code) {
        this.client_code = client_code;
    }

    public String getClient_code() {
        return client_code;
    }

    public void setClient_code_time(String client_code_time) {
        this.client_code_time = client_code_time;
    }

    public String getClient_code_time() {
        return client_code_time;
    }

    public void setPwden(String pwden) {
        this.pwden = pwden;
    }

    public String getPwden() {
        return pwden;
    }

    public void setFailure_num(int failure_num) {
        this.failure_num = failure_num;
    }

    public int getFailure_num() {
        return failure_num;
    }

    public void setLoginfailure_time(String loginfailure_time) {
        this.loginfailure_time = loginfailure_time;
    }

    public String getLoginfailure_time() {
        return loginfailure_time;
    }

    public void setHomepopup_time(String homepopup_time) {
        this.homepopup_time = homepopup_time;
    }

    public String getHomepopup_time() {
        return homepopup_time;
    }

    public void setNoprompt_time(String noprompt_time) {
        this.noprompt_time = noprompt_time;
    }

    public String getNoprompt_time() {
        return noprompt_time;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }

    public int getLocked() {
        return locked;
    }

    public void setJobs_id(int jobs_id) {
        this.jobs_id = jobs_id;
    }

    public int getJobs_id() {
        return jobs_id;
    }

    public void setJobs_name(String jobs_name) {
        this.jobs_name = jobs_name;
    }

    public String getJobs_name() {
        return jobs_name;
    }

    public void setDepartmentid(String departmentid) {
        this.departmentid = departmentid;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setIsjcazb(String isjcazb) {
        this.isjcazb = isjcazb;
    }

    public String getIsjcazb() {
        return isjcazb;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public String getFlagName() {
        return flagName;
    }

    public void setEnterId(int enterId) {
        this.enterId = enterId;
    }

    public int getEnterId() {
        return enterId;
    }

    public void setEnterName(String enterName) {
        this.enterName = enterName;
    }

    public String getEnterName() {
        return enterName;
    }

    public void setEnterLogo(String enterLogo) {
        this.enterLogo = enterLogo;
    }

    public String getEnterLogo() {
        return enterLogo;
    }

    public void setRoleNode(String roleNode) {
        this.roleNode = roleNode;
    }

    public String getRoleNode() {
        return roleNode;
    }

    public void setHomeNode(String homeNode) {
        this.homeNode = homeNode;
    }

    public String getHomeNode() {
        return homeNode;
    }

    public void setHomeCode(String homeCode) {
        this.homeCode = homeCode;
    }

    public String getHomeCode() {
        return homeCode;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPost() {
        return post;
    }

    public void setPersonfileid(String personfileid) {
        this.personfileid = personfileid;
    }

    public String getPersonfileid() {
        return personfileid;
    }

    public void setPersonneltype(String personneltype) {
        this.personneltype = personneltype;
    }

    public String getPersonneltype() {
        return personneltype;
    }

    /**
     * Accessors for worknumber, filename, fileurl, personnelname and user_real_name come after the
     * rest; order has no effect, and property names follow the getters, for example
     * getUser_real_name gives user_real_name.
     */
    public void setWorknumber(String worknumber) {
        this.worknumber = worknumber;
    }

    public String getWorknumber() {
        return worknumber;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilename() {
        return filename;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setPersonnelname(String personnelname) {
        this.personnelname = personnelname;
    }

    public String getPersonnelname() {
        return personnelname;
    }

    public void setUser_real_name(String user_real_name) {
        this.user_real_name = user_real_name;
    }

    public String getUser_real_name() {
        return user_real_name;
    }
}
