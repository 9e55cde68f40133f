// Stand-in for the Tencent GDT ad SDK (not served by any registry): the native unified ad delegate.
package com.qq.e.comm.pi;

import com.qq.e.comm.constants.LoadAdParams;

import java.util.List;

public interface NUADI extends ADI {

    void setMinVideoDuration(int minVideoDuration);

    void setMaxVideoDuration(int maxVideoDuration);

    void setVastClassName(String vastClassName);

    void setCategories(List<String> categories);

    String getAdNetWorkName();

    void loadData(int count);

    void loadData(int count, LoadAdParams params);
}
