// Stand-in for the Huawei HMF Task API (com.huawei.hmf.tasks), written for this project.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
