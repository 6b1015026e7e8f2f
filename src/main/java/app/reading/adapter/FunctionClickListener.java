/*
 * Routes a tap on a function tile to a screen. A non-empty URL on the function takes precedence
 * and opens it in WebBackActivity. Otherwise the function id selects an activity, and the title
 * goes along as the "functionsTitle" extra. An id with no case opens nothing.
 */
package app.reading.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.activity.BookMallActivity;
import com.meldabex.reading.ui.activity.ConsultationActivity;
import com.meldabex.reading.ui.activity.EBookActivity;
import com.meldabex.reading.ui.activity.GuessLikeActivity;
import com.meldabex.reading.ui.activity.NewTrainActivity;
import com.meldabex.reading.ui.activity.PDAShoppingActivity;
import com.meldabex.reading.ui.activity.QuestionnaireActivity;
import com.meldabex.reading.ui.activity.RankActivity;
import com.meldabex.reading.ui.activity.ReaderReportingActivity;
import com.meldabex.reading.ui.activity.RecommendActivity;
import com.meldabex.reading.ui.activity.RenBookActivity;
import com.meldabex.reading.ui.activity.SearchActivity;
import com.meldabex.reading.ui.activity.SmartAnswerActivity;
import com.meldabex.reading.ui.activity.SubtenancyActivity;
import com.meldabex.reading.ui.activity.WebBackActivity;
import com.meldabex.reading.ui.activity.WebBookCaseActivity;

class FunctionClickListener implements View.OnClickListener {
    final FunctionPagerAdapter adapter;
    final Functions function;

    FunctionClickListener(FunctionPagerAdapter adapter, Functions function) {
        this.adapter = adapter;
        this.function = function;
    }

    @Override
    public void onClick(View v) {
        // The URL check runs before the id switch, so a function with id 14 and a URL opens the
        // web page, not the e-book screen.
        if (!(TextUtils.isEmpty(function.getUrl()))) {
            Intent intent = new Intent(adapter.context, WebBackActivity.class);
            intent.putExtra("url", function.getUrl());
            adapter.context.startActivity(intent);
            return;
        }
        // The intent stays null only on the default path, which returns before the shared tail
        // reads it.
        Intent intent = null;
        switch (function.getId()) {
            case 14://电子书
                intent = new Intent(adapter.context, EBookActivity.class);
                break;
            case 29://书架申请
                // This case adds a fixed rule-page URL built from the API base, starts the
                // activity itself and returns, so it skips the shared tail below.
                intent = new Intent(adapter.context, WebBookCaseActivity.class);
                intent.putExtra("functionsTitle", function.getTitle());
                intent.putExtra("url", ApiUrls.apiUrl + "libraryBookShelfApply/bookShelfApplyRule.html");
                adapter.context.startActivity(intent);
                return;
            case 26://智能客服
                intent = new Intent(adapter.context, SmartAnswerActivity.class);
                break;

            case 21:
                intent = new Intent(adapter.context, NewTrainActivity.class);
                break;

            case 12:
                intent = new Intent(adapter.context, ConsultationActivity.class);
                break;

            case 11:
                intent = new Intent(adapter.context, BookMallActivity.class);
                break;
            case 6://搜索
                intent = new Intent(adapter.context, SearchActivity.class);
                break;
            case 5://我要推荐
                intent = new Intent(adapter.context, RecommendActivity.class);
                break;
            case 32:
                intent = new Intent(adapter.context, PDAShoppingActivity.class);
                break;
            case 8://排行榜
                intent = new Intent(adapter.context, RankActivity.class);
                break;
            case 28:
                intent = new Intent(adapter.context, GuessLikeActivity.class);
                break;
            case 27:
                intent = new Intent(adapter.context, ReaderReportingActivity.class);
                break;
            case 99:
                intent = new Intent(adapter.context, RenBookActivity.class);
                break;
            case 3:
                intent = new Intent(adapter.context, SubtenancyActivity.class);
                break;
            case 22:
                intent = new Intent(adapter.context, QuestionnaireActivity.class);
                break;
            // Unknown ids return here, so the putExtra below never runs on a null intent.
            default:
                return;
        }
        // Every case that breaks out of the switch reaches this shared tail, which adds the title
        // and starts the chosen activity.
        intent.putExtra("functionsTitle", function.getTitle());
        adapter.context.startActivity(intent);
    }
}
