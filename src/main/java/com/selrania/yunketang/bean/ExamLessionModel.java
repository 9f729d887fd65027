/*
 * Carries one lesson or exam record together with request inputs such as page, limit, user_id and
 * collect, as a mutable bean with no logic of its own. Each private field is reached only through
 * a matching get/set pair. Each setter stores its argument as given, with no check, trimming or
 * conversion, so any rule on values lives with the callers. Primitive int fields read 0 until set
 * and String fields read null, and the setters can be called in any order.
 */
package com.selrania.yunketang.bean;

public class ExamLessionModel {
    /**
     * Times such as end_time and updatetime are plain Strings; the bean never parses them, so
     * their format is whatever the caller stored.
     */
    private String end_time;
    private String if_over_train;
    private String enter_id;
    private String user_id;//用户id
    private String collect;//是否收藏
    /**
     * Paging values are Strings, not numbers: a value like "abc" or "-1" is kept unchanged, and
     * this class does no conversion to an offset.
     */
    private String page;
    private String limit;
    private String type_name;//考试类型
    /**
     * Primitive ints cannot be null, so an id, flag or total_time that was never set reads 0 and
     * looks the same as an explicit 0.
     */
    private int id;
    private int flag;
    private int industry;
    private int professional;
    private int post;
    private int operator;
    private int total_time;
    /**
     * Named in camelCase unlike its neighbours, so bean tooling derives the property name
     * learnedTime from getLearnedTime, while getTotal_time yields total_time; renaming either
     * changes the key it binds to.
     */
    private int  learnedTime;
    private String exampaperid;
    private String lession_name;
    private String lession_info;
    private String operator_name;//讲师
    private String lession_sort;//分类
    private String updatetime;
    private String industry_name;//考试标签
    private String job_name;//考试标签
    private String examname;
    /**
     * Held as a single String even though it stands for a collection; the bean does not split or
     * parse it.
     */
    private String examLessionChileModel;//考试or直播，课程集合
    private String examtype;
    /**
     * Setters assign straight to the field and accept null, which overwrites any earlier value.
     */
    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Getters return the stored reference itself; String is immutable, so callers cannot alter the
     * bean through it.
     */
    public String getPage() {
        return page;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getLimit() {
        return limit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setLession_name(String lession_name) {
        this.lession_name = lession_name;
    }

    public String getLession_name() {
        return lession_name;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public void setTotal_time(int total_time) {
        this.total_time = total_time;
    }

    public int getTotal_time() {
        return total_time;
    }

    public void setIndustry(int industry) {
        this.industry = industry;
    }

    public int getIndustry() {
        return industry;
    }

    public void setProfessional(int professional) {
        this.professional = professional;
    }

    public int getProfessional() {
        return professional;
    }

    public void setPost(int post) {
        this.post = post;
    }

    public int getPost() {
        return post;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public int getOperator() {
        return operator;
    }

    public void setExampaperid(String exampaperid) {
        this.exampaperid = exampaperid;
    }

    public String getExampaperid() {
        return exampaperid;
    }

    public void setLession_info(String lession_info) {
        this.lession_info = lession_info;
    }

    public String getLession_info() {
        return lession_info;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setExamLessionChileModel(String examLessionChileModel) {
        this.examLessionChileModel = examLessionChileModel;
    }

    public String getExamLessionChileModel() {
        return examLessionChileModel;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setLession_sort(String lession_sort) {
        this.lession_sort = lession_sort;
    }

    public String getLession_sort() {
        return lession_sort;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setExamname(String examname) {
        this.examname = examname;
    }

    public String getExamname() {
        return examname;
    }

    public void setExamtype(String examtype) {
        this.examtype = examtype;
    }

    public String getExamtype() {
        return examtype;
    }

    public void setLearnedTime(int learnedTime) {
        this.learnedTime = learnedTime;
    }

    public int getLearnedTime() {
        return learnedTime;
    }

    public void setIf_over_train(String if_over_train) {
        this.if_over_train = if_over_train;
    }

    public String getIf_over_train() {
        return if_over_train;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getCollect() {
        return collect;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnter_id(String enter_id) {
        this.enter_id = enter_id;
    }

    public String getEnter_id() {
        return enter_id;
    }
}
