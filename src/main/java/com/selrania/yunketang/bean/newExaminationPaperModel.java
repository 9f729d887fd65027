/*
 * Mutable data holder for one exam-paper record together with paging and time-range values, with
 * no logic beyond a public getter and setter for every field. Callers fill an instance through the
 * setters and read it back through the getters. Nothing is derived, validated or kept consistent
 * between fields.
 */
package com.selrania.yunketang.bean;

/**
 * Only the implicit no-argument constructor exists, so a new instance holds 0 in its int and long
 * fields and null in every String field until a setter runs.
 */
public class newExaminationPaperModel {
    private int id;
    private String examname;
    private int examtype;
    private String systime;
    private int flag;
    private String organizationid;
    /**
     * This is the only long field, while id and the score and time values are int, so copying it
     * into an int would need a narrowing cast.
     */
    private long operator;
    private int paper_type;
    private int total_score;
    private int pass_score;
    private int exam_time;
    /**
     * quesnum and the fields ending in nums are typed String, not int, so any numeric or list
     * content in them is neither parsed nor checked here; reading it is left to the caller.
     */
    private String quesnum;
    private String org_name;
    private String questions;
    private String bankids;
    private String queskinds;
    private String allquestions;
    private String singlechoicenums;
    private String multiplechoicenums;
    private String trueorfalsenums;
    private String scorenums;
    private String choose_nums;
    private String entid;
    private String operator_name;
    private String type_name;
    private String examtypename;
    private String newPaperModel;
    /**
     * These are plain Strings like systime, so no date format is enforced and endTime is never
     * compared with startTime.
     */
    private String endTime;
    private String startTime;
    /**
     * Paging values are Strings here, whereas Client takes pageNum as an int and turns it into
     * text with String.valueOf before sending, so a caller moving between the two must convert.
     */
    private String pageNum;
    private String pageSize;
    /**
     * Any string is accepted, including null or a non-numeric value such as "abc", and is stored
     * unchanged.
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

    public void setExamname(String examname) {
        this.examname = examname;
    }
    public String getExamname() {
        return examname;
    }

    public void setExamtype(int examtype) {
        this.examtype = examtype;
    }
    public int getExamtype() {
        return examtype;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }
    public String getSystime() {
        return systime;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
    public int getFlag() {
        return flag;
    }

    public void setOrganizationid(String organizationid) {
        this.organizationid = organizationid;
    }
    public String getOrganizationid() {
        return organizationid;
    }

    public void setOperator(long operator) {
        this.operator = operator;
    }
    public long getOperator() {
        return operator;
    }

    public void setPaper_type(int paper_type) {
        this.paper_type = paper_type;
    }
    public int getPaper_type() {
        return paper_type;
    }

    public void setTotal_score(int total_score) {
        this.total_score = total_score;
    }
    public int getTotal_score() {
        return total_score;
    }

    /**
     * No relation to total_score is checked, so a value of 120 with a total_score of 100 is stored
     * exactly as given.
     */
    public void setPass_score(int pass_score) {
        this.pass_score = pass_score;
    }
    public int getPass_score() {
        return pass_score;
    }

    public void setExam_time(int exam_time) {
        this.exam_time = exam_time;
    }
    public int getExam_time() {
        return exam_time;
    }

    public void setQuesnum(String quesnum) {
        this.quesnum = quesnum;
    }
    public String getQuesnum() {
        return quesnum;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }
    public String getOrg_name() {
        return org_name;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }
    public String getQuestions() {
        return questions;
    }

    public void setBankids(String bankids) {
        this.bankids = bankids;
    }
    public String getBankids() {
        return bankids;
    }

    public void setQueskinds(String queskinds) {
        this.queskinds = queskinds;
    }
    public String getQueskinds() {
        return queskinds;
    }

    public void setAllquestions(String allquestions) {
        this.allquestions = allquestions;
    }
    public String getAllquestions() {
        return allquestions;
    }

    public void setSinglechoicenums(String singlechoicenums) {
        this.singlechoicenums = singlechoicenums;
    }
    public String getSinglechoicenums() {
        return singlechoicenums;
    }

    public void setMultiplechoicenums(String multiplechoicenums) {
        this.multiplechoicenums = multiplechoicenums;
    }
    public String getMultiplechoicenums() {
        return multiplechoicenums;
    }

    public void setTrueorfalsenums(String trueorfalsenums) {
        this.trueorfalsenums = trueorfalsenums;
    }
    public String getTrueorfalsenums() {
        return trueorfalsenums;
    }

    public void setScorenums(String scorenums) {
        this.scorenums = scorenums;
    }
    public String getScorenums() {
        return scorenums;
    }

    public void setChoose_nums(String choose_nums) {
        this.choose_nums = choose_nums;
    }
    public String getChoose_nums() {
        return choose_nums;
    }

    public void setEntid(String entid) {
        this.entid = entid;
    }
    public String getEntid() {
        return entid;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }
    public String getOperator_name() {
        return operator_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
    public String getType_name() {
        return type_name;
    }

    public void setExamtypename(String examtypename) {
        this.examtypename = examtypename;
    }
    public String getExamtypename() {
        return examtypename;
    }

    /**
     * This is an ordinary String field, and no code ties it to this class's own type.
     */
    public void setNewPaperModel(String newPaperModel) {
        this.newPaperModel = newPaperModel;
    }
    public String getNewPaperModel() {
        return newPaperModel;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    public String getEndTime() {
        return endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public String getStartTime() {
        return startTime;
    }

}
