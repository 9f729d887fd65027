/*
 * Describes one open course, with its name, info, image and linked exam paper, and doubles as a
 * filter carrying pageNum, pageSize and category strings. It holds state only: each setter stores
 * its argument unchanged and each getter returns it, so validation and paging math happen outside
 * this class.
 */
package com.selrania.yunketang.bean;

public class Openclass {
    private String pageNum;
    private String pageSize;
    private String industry;//业务分类（基础，安全）any
    /**
     * total_time is a String here, while ExamLessionModel keeps total_time as an int, so values
     * moved between the two need explicit conversion.
     */
    private String total_time;//几学时 any
    private String type;//课程类型（公开课，展览） any
    private String job;//职务（矿工，技术）any
    private int id;
    private String course_name;
    private String course_info;
    private String course_image;
    private int flag;
    /**
     * Primitive int, so it reads 0 until set, and 0 cannot mark an absent value apart from a real
     * 0.
     */
    private int exampaper_id;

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

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_info(String course_info) {
        this.course_info = course_info;
    }

    public String getCourse_info() {
        return course_info;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    public String getTotal_time() {
        return total_time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJob() {
        return job;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustry() {
        return industry;
    }

    public void setExampaper_id(int exampaper_id) {
        this.exampaper_id = exampaper_id;
    }

    public int getExampaper_id() {
        return exampaper_id;
    }

    /**
     * The getter sits before its setter; order has no effect, and property tooling still pairs
     * them as course_image.
     */
    public String getCourse_image() {
        return course_image;
    }

    public void setCourse_image(String course_image) {
        this.course_image = course_image;
    }
}
