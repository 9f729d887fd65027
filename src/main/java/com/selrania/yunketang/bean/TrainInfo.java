package com.selrania.yunketang.bean;

/**
 * One assigned training as getTrainInfo returns it: its lesson, its exam paper (null when it has
 * none) and the results of the first and second exam.
 */
public class TrainInfo {
    private int id;
    private ResultMap resultMap;
    private ExamLessionModel examLessionModel;
    private newExaminationPaperModel newExaminationPaperModel;

    public int getId() {
        return id;
    }

    public ResultMap getResultMap() {
        return resultMap;
    }

    public ExamLessionModel getExamLessionModel() {
        return examLessionModel;
    }

    public newExaminationPaperModel getNewExaminationPaperModel() {
        return newExaminationPaperModel;
    }
}
