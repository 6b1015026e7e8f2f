/*
 * Opens a details screen for a tapped home-list item. It reads the MainInfo at the tapped position
 * and picks a bean type by getMainType. It then copies the matching fields from MainInfo into that
 * bean and passes the bean in an Intent. Types 1, 3, 5 and 6 go to DetailsActivity under "book"
 * with "action" 1; type 2 goes to BuyRecordDetailsActivity and type 4 to
 * SendRecordDetailsActivity, each under its own key. Any other type opens nothing.
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.AllocateInfo;
import com.meldabex.reading.bean.BaseInfo;
import com.meldabex.reading.bean.BorrowInfo;
import com.meldabex.reading.bean.BuyRecordInfo;
import com.meldabex.reading.bean.FindBook;
import com.meldabex.reading.bean.MainInfo;
import com.meldabex.reading.bean.OrderInfo;
import com.meldabex.reading.bean.SendBook;
import com.meldabex.reading.ui.activity.BuyRecordDetailsActivity;
import com.meldabex.reading.ui.activity.DetailsActivity;
import com.meldabex.reading.ui.activity.SendRecordDetailsActivity;

class HomeItemClickListener implements AdapterView.OnItemClickListener {
    HomeFragment fragment;
    HomeItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position at or past the list size, such as 5 in a 5-item list, is ignored instead of
        // letting get throw.
        if (position >= fragment.mainInfos.size()) {
            return;
        }
        MainInfo mainInfo = fragment.mainInfos.get(position);
        // Cases 1 to 4 hand their bean on through this BaseInfo variable, while cases 5 and 6 put
        // their own bean into the bundle directly.
        BaseInfo baseInfo = null;
        Intent intent = null;
        Bundle bundle = null;

        switch (mainInfo.getMainType()) {
            // 借阅信息
            case 1:
                // Only the fields set here reach the details screen; any other MainInfo field
                // stays unset on the bean.
                BorrowInfo borrowInfo = new BorrowInfo();
                baseInfo = borrowInfo;
                borrowInfo.setNAME(mainInfo.getName());
                borrowInfo.setAuthor(mainInfo.getAuthor());
                borrowInfo.setPublisher(mainInfo.getPublisher());
                borrowInfo.setBAR_NUMBER(mainInfo.getBar_NUMBER());
                borrowInfo.setDOC_NUMBER(mainInfo.getDoc_NUMBER());
                borrowInfo.setISBN(mainInfo.getIsbn());
                borrowInfo.setSURPLUS_DAYS(mainInfo.getSurplus_DAYS());
                borrowInfo.setLOAN_DATE(mainInfo.getLoan_DATE());
                intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("book", baseInfo);
                // Every DetailsActivity case in this switch passes "action" 1; what it selects is
                // decided by DetailsActivity.
                bundle.putInt("action", 1);
                intent.putExtras(bundle);
                // Started from the host activity here, whereas cases 2 and 4 call startActivity on
                // the fragment itself.
                fragment.getActivity().startActivity(intent);
                break;
            // 求购信息
            case 2:
                // Copies the purchase-request fields, including the status id, record id and
                // Threeorderid, into a BuyRecordInfo.
                BuyRecordInfo buyRecordInfo = new BuyRecordInfo();
                baseInfo = buyRecordInfo;
                buyRecordInfo.setJdBook(mainInfo.getJdBook());
                buyRecordInfo.setReceiveName(mainInfo.getReceiveName());
                buyRecordInfo.setPhone(mainInfo.getPhone());
                buyRecordInfo.setAllAddress(mainInfo.getAllAddress());
                buyRecordInfo.setIsbn(mainInfo.getIsbn());
                buyRecordInfo.setContentReason(mainInfo.getContentReason());
                buyRecordInfo.setRecentlySubmittedPrices(mainInfo.getRecentlySubmittedPrices());
                buyRecordInfo.setBuyBookRecordStatusId(mainInfo.getBuyBookRecordStatusId());
                buyRecordInfo.setCreateTime(mainInfo.getCreateTime());
                buyRecordInfo.setId(mainInfo.getId());
                buyRecordInfo.setThreeorderid(mainInfo.getThreeorderid());
                intent = new Intent(fragment.getActivity(), BuyRecordDetailsActivity.class);
                // The bean goes as a single extra under "buyBookRecord", not inside a Bundle under
                // "book" as in the DetailsActivity cases.
                intent.putExtra("buyBookRecord", baseInfo);
                fragment.startActivity(intent);
                // Nothing follows the switch, so this return ends the method the same way a break
                // would.
                return;
            // 预约图书
            case 3:
                // Copies the reservation fields, such as End_HOLD_DATE, END_REQUEST_DATE,
                // ITEM_SEQUENCE, Takelocation and Canpregcancel, into an OrderInfo. The OrderInfo
                // is shown by the same DetailsActivity as case 1.
                OrderInfo orderInfo = new OrderInfo();
                baseInfo = orderInfo;
                orderInfo.setNAME(mainInfo.getName());
                orderInfo.setISBN(mainInfo.getIsbn());
                orderInfo.setAuthor(mainInfo.getAuthor());
                orderInfo.setPublisher(mainInfo.getPublisher());
                orderInfo.setBAR_NUMBER(mainInfo.getBar_NUMBER());
                orderInfo.setCanpregcancel(mainInfo.getCanpregcancel());
                orderInfo.setDOC_NUMBER(mainInfo.getDoc_NUMBER());
                orderInfo.setEnd_HOLD_DATE(mainInfo.getEnd_HOLD_DATE());
                orderInfo.setEND_REQUEST_DATE(mainInfo.getEnd_REQUEST_DATE());
                orderInfo.setITEM_SEQUENCE(mainInfo.getItem_SEQUENCE());
                orderInfo.setREQUEST_DATE(mainInfo.getRequest_DATE());
                orderInfo.setSearch_CODE(mainInfo.getSearchcode());
                orderInfo.setTakelocation(mainInfo.getTakelocation());
                orderInfo.setState(mainInfo.getState());
                orderInfo.setSave_AREA_NAME(mainInfo.getSave_AREA_NAME());
                intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("book", baseInfo);
                bundle.putInt("action", 1);
                intent.putExtras(bundle);
                fragment.getActivity().startActivity(intent);
                break;
            // 捐赠
            case 4:
                // Copies the donation fields into a SendBook, including both SendBookStatusId and
                // SendBookStatus, the reply and the user address.
                SendBook sendBook = new SendBook();
                baseInfo = sendBook;
                sendBook.setIsbn(mainInfo.getIsbn());
                sendBook.setId(mainInfo.getId());
                sendBook.setCreateTime(mainInfo.getCreateTime());
                sendBook.setAuthor(mainInfo.getAuthor());
                sendBook.setCardnumber(mainInfo.getCardnumber());
                sendBook.setContent(mainInfo.getContent());
                sendBook.setPress(mainInfo.getPress());
                sendBook.setReply(mainInfo.getReply());
                sendBook.setSearchcode(mainInfo.getSearchcode());
                sendBook.setSendBookStatusId(mainInfo.getSendBookStatusId());
                sendBook.setSendBookStatus(mainInfo.getSendBookStatus());
                sendBook.setLibraryId(mainInfo.getLibraryId());
                sendBook.setStatus(mainInfo.getStatus());
                sendBook.setTitle(mainInfo.getTitle());
                sendBook.setUserAddress(mainInfo.getUserAddress());
                sendBook.setUserId(mainInfo.getUserId());
                intent = new Intent(fragment.getActivity(), SendRecordDetailsActivity.class);
                // Passed to SendRecordDetailsActivity under "sendBook", with no "action" value.
                intent.putExtra("sendBook", baseInfo);
                fragment.startActivity(intent);
                return;
            // 查找图书
            case 5:
                // FindBook carries only title, author, press, doc number, ISBN and search code.
                FindBook findBook = new FindBook();
                findBook.setTitle(mainInfo.getTitle());
                findBook.setAuthor(mainInfo.getAuthor());
                findBook.setPress(mainInfo.getPress());
                findBook.setDocNumber(mainInfo.getDocNumber());
                findBook.setIsbn(mainInfo.getIsbn());
                findBook.setSearchcode(mainInfo.getSearchcode());

                intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("book", findBook);
                bundle.putInt("action", 1);
                intent.putExtras(bundle);
                fragment.getActivity().startActivity(intent);
                break;
            case 6:
                // Builds an AllocateInfo from content, Wau, Wpu, Cal, doc number and ISBN, and
                // opens it like the other "book" cases.
                AllocateInfo allocateInfo = new AllocateInfo();
                allocateInfo.setContent(mainInfo.getContent());
                allocateInfo.setWau(mainInfo.getWau());
                allocateInfo.setWpu(mainInfo.getWpu());
                allocateInfo.setCal(mainInfo.getCal());
                allocateInfo.setDocNumber(mainInfo.getDocNumber());
                allocateInfo.setIsbn(mainInfo.getIsbn());

                intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("book", allocateInfo);
                bundle.putInt("action", 1);
                intent.putExtras(bundle);
                fragment.getActivity().startActivity(intent);
            // Case 6 runs on into this default, which only breaks; type codes outside 1 to 6 land
            // here and open nothing.
            default:
                break;
        }
    }
}
