/*
 * Carries one training record and the filters and totals around it: plan and organisation names,
 * participant counts, per-user study and score values, a lesson and exam paper, and certificate
 * details, plus pageNum and pageSize for listing. Every value is private state behind a get/set
 * pair with no logic, so setters keep what they receive and getters hand it back. Most values are
 * Strings, including counts, scores and flag. Only id is an int, and learnedTime and
 * suggested_time are doubles, which read 0 and 0.0 until set.
 */
package com.selrania.yunketang.bean;

public class Study {
    /**
     * Paging values stay as Strings; nothing here checks that they are numeric or positive.
     */
    private String pageNum;
    private String pageSize;
    private int id;
    private String train_type;//培训类型 any
    private String train_statu;
    /**
     * train_name, like the other names here, is stored as given; blank or null names are not
     * rejected.
     */
    private String train_name;//培训名称 any

    private String train_info;
    private String qualification;//所需资格 any
    private String lession_id;//培训课程id any
    /**
     * start_time and end_time are separate Strings with no check that the start comes before the
     * end.
     */
    private String start_time;
    private String end_time;
    private String org_id;//培训机构   any
    private String responsible;//培训责任人any
    private String teacher;//培训老师  any
    private String skill;
    private String place;//培训地点   any
    /**
     * train_id is its own field, independent of id; setting one leaves the other unchanged.
     */
    private String train_id;
    /**
     * flag is a String here, while ExamLessionModel, Openclass and User keep flag as an int, so
     * copying between them needs conversion.
     */
    private String flag;
    private String operator;//操作人  any
    /**
     * enterid has no underscore, so tooling sees the property enterid, whereas ExamLessionModel
     * exposes enter_id and User exposes enterId.
     */
    private String enterid;//企业id   any
    private String user_name;//用户名称 any
    /**
     * A single String; if it carries several ids, the bean neither splits nor counts them.
     */
    private String userids;//用户id
    /**
     * study_times, exam_scores and next_socres pair in name with study_time, exam_score and
     * next_socre below, but each is a distinct field, so writing one never updates its partner.
     */
    private String study_times;//学习次数 any
    private String exam_scores;//考试分数 any
    private String next_socres;//评价分数 any
    /**
     * Display names such as year_plan_name, train_type_name and train_statu_name sit beside the
     * codes train_type and train_statu; the bean keeps both and never derives one from the other.
     */
    private String year_plan_name;
    private String year;//培训年份
    private String train_type_name;
    private String train_statu_name;
    private String org_name;
    /**
     * train_num and pass_num are Strings, so nothing here keeps pass_num from exceeding train_num
     * or computes a pass rate.
     */
    private String train_num;//参培人数   any
    private String pass_num;//通过人数 any
    private String study_time;//学习时间
    private String exam_score;//考试成绩
    private String next_socre;
    /**
     * As doubles, learnedTime and suggested_time keep fractions such as 1.5 and read 0.0 until
     * set; nothing here compares them.
     */
    private double learnedTime;//学习时间  double
    private double suggested_time;//建议学时   double
    /**
     * lession_name and lession_id are independent; setting the id does not fill in the name.
     */
    private String lession_name;
    private String exampaperid;
    /**
     * score is separate from exam_score and exam_scores; the bean keeps no link between the three.
     */
    private String score;
    private String certifica_name;   //证书名称
    /**
     * certifica_time is a String, stored without date parsing.
     */
    private String certifica_time;

    /**
     * Each setter overwrites its own field, null included, and touches no other field.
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

    public void setTrain_type(String train_type) {
        this.train_type = train_type;
    }

    public String getTrain_type() {
        return train_type;
    }

    public void setTrain_statu(String train_statu) {
        this.train_statu = train_statu;
    }

    public String getTrain_statu() {
        return train_statu;
    }

    public void setTrain_name(String train_name) {
        this.train_name = train_name;
    }

    public String getTrain_name() {
        return train_name;
    }

    public void setTrain_info(String train_info) {
        this.train_info = train_info;
    }

    public String getTrain_info() {
        return train_info;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getQualification() {
        return qualification;
    }

    public void setLession_id(String lession_id) {
        this.lession_id = lession_id;
    }

    public String getLession_id() {
        return lession_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setResponsible(String responsible) {
        this.responsible = responsible;
    }

    public String getResponsible() {
        return responsible;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getSkill() {
        return skill;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPlace() {
        return place;
    }

    public void setTrain_id(String train_id) {
        this.train_id = train_id;
    }

    public String getTrain_id() {
        return train_id;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperator() {
        return operator;
    }

    public void setEnterid(String enterid) {
        this.enterid = enterid;
    }

    public String getEnterid() {
        return enterid;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUserids(String userids) {
        this.userids = userids;
    }

    public String getUserids() {
        return userids;
    }

    public void setStudy_times(String study_times) {
        this.study_times = study_times;
    }

    public String getStudy_times() {
        return study_times;
    }

    public void setExam_scores(String exam_scores) {
        this.exam_scores = exam_scores;
    }

    public String getExam_scores() {
        return exam_scores;
    }

    public void setNext_socres(String next_socres) {
        this.next_socres = next_socres;
    }

    public String getNext_socres() {
        return next_socres;
    }

    public void setYear_plan_name(String year_plan_name) {
        this.year_plan_name = year_plan_name;
    }

    public String getYear_plan_name() {
        return year_plan_name;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    public void setTrain_type_name(String train_type_name) {
        this.train_type_name = train_type_name;
    }

    public String getTrain_type_name() {
        return train_type_name;
    }

    public void setTrain_statu_name(String train_statu_name) {
        this.train_statu_name = train_statu_name;
    }

    public String getTrain_statu_name() {
        return train_statu_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setTrain_num(String train_num) {
        this.train_num = train_num;
    }

    public String getTrain_num() {
        return train_num;
    }

    public void setPass_num(String pass_num) {
        this.pass_num = pass_num;
    }

    public String getPass_num() {
        return pass_num;
    }

    public void setStudy_time(String study_time) {
        this.study_time = study_time;
    }

    public String getStudy_time() {
        return study_time;
    }

    public void setExam_score(String exam_score) {
        this.exam_score = exam_score;
    }

    public String getExam_score() {
        return exam_score;
    }

    public void setNext_socre(String next_socre) {
        this.next_socre = next_socre;
    }

    public String getNext_socre() {
        return next_socre;
    }

    public void setLearnedTime(double learnedTime) {
        this.learnedTime = learnedTime;
    }

    public double getLearnedTime() {
        return learnedTime;
    }

    public void setSuggested_time(double suggested_time) {
        this.suggested_time = suggested_time;
    }

    public double getSuggested_time() {
        return suggested_time;
    }

    public void setLession_name(String lession_name) {
        this.lession_name = lession_name;
    }

    public String getLession_name() {
        return lession_name;
    }

    /**
     * The getter is placed before its setter here; order has no effect on how tooling pairs them.
     */
    public String getExampaperid() {
        return exampaperid;
    }

    public void setExampaperid(String exampaperid) {
        this.exampaperid = exampaperid;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCertifica_name() {
        return certifica_name;
    }

    public void setCertifica_name(String certifica_name) {
        this.certifica_name = certifica_name;
    }

    public String getCertifica_time() {
        return certifica_time;
    }

    public void setCertifica_time(String certifica_time) {
        this.certifica_time = certifica_time;
    }
}
