/*
 * Handles a smart Q&A reply. After the token check, a code of 1 walks the result list. Each text,
 * url or image answer is stored through answerStore.insertRecord, then appended to the answers
 * shown in the list. After each append the list scrolls to its last row and a delayed message is
 * posted to mHandler. Other codes show the server's message, and a network failure shows an error
 * toast.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.QAModel;
import com.meldabex.reading.bean.SmartQAModel;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class SmartQaCallback implements HttpCallback<Result<SmartQAModel>> {
    final SmartAnswerActivity activity;
    SmartQaCallback(SmartAnswerActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(Result<SmartQAModel> result, Response<Result<SmartQAModel>> response) {
        if (TokenUtil.newInstance().isError(activity,result)){
            return;
        }
        if (result.getCode()==1){

            List<SmartQAModel.ResultsBean> list= result.getData().getResults();
            for (SmartQAModel.ResultsBean bean: list){

                QAModel model=new QAModel();
                String content="";
                // -1 means not stored: a result type other than text, url or image leaves it
                // unchanged, and so does insertRecord returning -1, and either way the answer is
                // skipped.
                Long strKey= -1L;
                String type=bean.getResultType();
                // A switch on a String throws NullPointerException when the result type is null.
                switch (type){
                    case "text":
                        content=bean.getValues().getText();
                        strKey=activity.answerStore.insertRecord("text",content);
                        break;
                    case "url":
                        content=bean.getValues().getUrl();
                        strKey=activity.answerStore.insertRecord("url",content);
                        break;
                    case "image":
                        content=bean.getValues().getImage();
                        strKey=activity.answerStore.insertRecord("image",content);
                        break;
                }
                if (strKey!=-1L){
                    model.setId(strKey);
                    model.setContent(content);
                    model.setResultType(type);
                    activity.answers.add(model);
                    // The whole answers list is handed to the adapter and refreshed after every
                    // added answer, not once per reply.
                    activity.answerAdapter.setData(activity.answers);
                    activity.answerAdapter.notifyDataSetChanged();
                    /**
                     * 刷新到底部
                     */
                    activity.contentListView.setSelection(activity.contentListView.getCount()-1);
                    // A message with what 0 is posted 500 ms after each added answer, so a reply
                    // with three stored answers queues three messages.
                    activity.mHandler.sendEmptyMessageDelayed(0,500);

                }


            }
        }else {
            ToastUtils.showToast(activity,result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<SmartQAModel>> response) {
        ToastUtils.showToast(activity,activity.getResources().getString(R.string.net_err_2));
    }
}
