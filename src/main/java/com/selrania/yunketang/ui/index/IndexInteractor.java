/*
 * Declares the one callback through which the course list load hands its result back to the
 * screen.
 */
package com.selrania.yunketang.ui.index;

import com.selrania.yunketang.base.Baseinterface;
import com.selrania.yunketang.bean.Study;

import java.util.List;

public interface IndexInteractor extends Baseinterface {
    void success(List<Study> studys);
}
