/*
 * Holds the app's HTTP endpoint addresses as public static strings, each built once when the class
 * is first initialized. A single base address is read from the Android string resource base_url
 * through MainApplication. Most entries append a path to that base or to the apiUrl and jdApiUrl
 * prefixes derived from it. A few name fixed outside hosts, and terminalBookUrl has no host prefix
 * at all. Entries containing %1$s or %2$s are positional java.util.Formatter templates that need
 * their arguments filled in, while the rest are complete as they stand. Java runs static
 * initializers top to bottom, so every prefix has to stay above its users, and the alias block at
 * the end copies values set above it.
 */
package com.meldabex.reading.network;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;

/**
 * 网络接口Url
 */
public class ApiUrls {
    /**
     * The class initializer performs this lookup, so the first access to any field of ApiUrls
     * calls MainApplication.getInstance().getString(...), and that call has to succeed at that
     * moment. Every baseUrl-derived string below is concatenated from the value read here.
     * Assigning a new baseUrl later changes none of them, because each field already holds its own
     * finished String.
     */
    public static String baseUrl = MainApplication.getInstance().getString(R.string.base_url);

    /**
     * This is an absolute template that does not depend on baseUrl, and %1$s is the ISBN. For
     * example, String.format(picByIsbnUrl, "12345") puts 12345 straight after isbn/. String.format
     * does no URL encoding, so the argument must already be safe to place in a path.
     */
    public static String picByIsbnUrl = "http://isbn-info.example:8088/api/pic/isbn/%1$s";
    /**
     * It has the same host and template shape as picByIsbnUrl and differs only in the bookInfo
     * path segment. It takes one argument.
     */
    public static String bookInfoByIsbnUrl = "http://isbn-info.example:8088/api/bookInfo/isbn/%1$s";
    /**
     * It takes two positional arguments, the ISBN for %1$s and the token for %2$s. Calling
     * String.format with only the ISBN throws MissingFormatArgumentException for %2$s, while extra
     * arguments beyond the second are ignored.
     */
    public static String recommendByIsbnUrl = "http://recommend-service.example/api/recommend/isbn.html?isbn=%1$s&token=%2$s";
    /**
     * The three icon entries point at image files under the static folder of baseUrl. They carry
     * no format markers and can be used as they are.
     */
    public static String unselectIconUrl = baseUrl + "/static/common/img/unselect_N.png";
    public static String myselectIconUrl = baseUrl + "/static/common/img/myselect_N.png";
    public static String onselectIconUrl = baseUrl + "/static/common/img/onselect_N.png";
    /**
     * The trailing slash makes it a prefix, but no field in this class builds on it. The
     * library/message entries below spell their paths from baseUrl instead.
     */
    public static String libraryUrl = baseUrl + "/library/";
    /**
     * This is the prefix for most endpoints, and its trailing slash is why every apiUrl + "..."
     * path below starts without one. With base_url resolving to <base>, apiUrl is <base>/api/ and
     * addBookUrl becomes <base>/api/bookcollection/addBook.html. Moving this line below any user
     * would make that user fail to compile through a simple-name forward reference, or read null
     * and produce "null..." through a qualified one.
     */
    public static String apiUrl = baseUrl + "/api/";
    /**
     * Only jdPriceUrl and jdOrderTrackUrl build on this prefix. The other entries with jd in their
     * path are built on apiUrl.
     */
    public static String jdApiUrl = baseUrl + "/jdapi/";
    /**
     * The trailing slash means callers append a path segment. UPLOAD_URL at the end of the class
     * holds a copy of this value.
     */
    public static String uploadUrl = baseUrl + "/upload/";
    // 关于我们1
    public static String statementPreviewOneUrl = baseUrl + "/admin/statementinfo/preview.html?id=1";
    //关于我们2
    public static String statementPreviewTwoUrl = baseUrl + "/admin/statementinfo/preview.html?id=2";
    /**
     * %1$s receives the library id. Unlike most entries, this path lies under /library/message/
     * instead of /api/.
     */
    public static String libraryMessagePreviewUrl = baseUrl + "/library/message/preview.html?libraryId=%1$s";
    /**
     * It takes one argument, the library id, in the same /library/message/ folder as
     * libraryMessagePreviewUrl.
     */
    public static String seminarRoomRuleUrl = baseUrl + "/library/message/getSeminarRoomRule.html?libraryId=%1$s";
    /**
     * It is written as baseUrl + "/api/" instead of apiUrl, which yields the same prefix. It takes
     * one argument, the library id.
     */
    public static String examRuleUrl = baseUrl + "/api/YyRoomInfo/getExamRule.html?libraryId=%1$s";

    /**
     * %1$s fills libraryId and %2$s fills ISBN, in that order. For example,
     * String.format(shareBookUrl, "7", "123") ends in ?libraryId=7&ISBN=123.
     */
    public static String shareBookUrl = apiUrl + "shareBook/getShareBook.html?libraryId=%1$s&ISBN=%2$s";
    /**
     * The four bookcollection entries (add, get, delete, list) share one path prefix and contain
     * no format markers, so they take no String.format arguments.
     */
    public static String addBookUrl = apiUrl + "bookcollection/addBook.html";
    public static String getBookUrl = apiUrl + "bookcollection/getBook.html";
    public static String delBookUrl = apiUrl + "bookcollection/delBook.html";
    public static String bookCollectionListUrl = apiUrl + "bookcollection/getList.html";
    //发现
    public static String foundAroundInfoUrl = apiUrl + "foundAround/getFoundAroundInfo.html";
    //获取当前服务器指定格式日期
    public static String nowDateTimeUrl = apiUrl + "service/getNowDateTime.html";
    //获取讲座
    public static String lectureUrl = apiUrl + "lecture/getLecture.html";

    //    座位信息
    public static String seatViewsUrl = apiUrl + "seat/seatViews.html?roomid=%1$s&appointmentDay=%2$s&libraryid=%3$s";
    /**
     * It takes two arguments: room id for %1$s, then library id for %2$s. That is one fewer than
     * seatViewsUrl, which also carries an appointment day. Argument order follows the marker
     * numbers, not the query-parameter names.
     */
    public static String seatExamViewsUrl = apiUrl + "seatExam/seatExamViews.html?roomid=%1$s&libraryid=%2$s";

    //    获取预约时间配置
    public static String timeSettingUrl = apiUrl + "YyTimeSetting/getTimeSetting.html";
    //    获取座位预约时间限制
    public static String timeSeatConfigUrl = apiUrl + "YyTimeSetting/getTimeSeatConfig.html";
    //     获取研讨座预约时间限制
    public static String seminarTimeConfigUrl = apiUrl + "seminarroom/getSeminarTimeconfig.html";
    //    预约座位接口
    public static String addSeatAppointmentUrl = apiUrl + "YySeatAppointment/addes.html";
    //    预约考研座位
    public static String appointSeatExamUrl = apiUrl + "YySeatAppointment/appointmenteExamSeat.html";
    //    获取可预约座位个数
    public static String defaultAppointmentCountUrl = apiUrl + "YySeatAppointment/getDefaultCount.html";

    //    自动预约时查询个人所有的预约信息
    public static String userAppointmentInfoUrl = apiUrl + "YySeatAppointment/getUserAppointmentInfo.html";

    /**
     * APPOINTMENT_PAGE at the end of the class copies this value. That copy keeps the string
     * captured at initialization even if this field is reassigned later.
     */
    public static String userAppointmentListUrl = apiUrl + "YySeatAppointment/getUserAppointmentList.html";
    /**
     * BOOK_SEAT_IN_ROOM at the end of the class holds this same string.
     */
    public static String autoAppointSeatUrl = apiUrl + "YySeatAppointment/autoAppointmentes.html";
    /**
     * This is the exam-seat counterpart of autoAppointSeatUrl, and SEATS_BY_ROOM holds this same
     * string.
     */
    public static String autoAppointSeatExamUrl = apiUrl + "YySeatAppointment/autoAppointmenteExamSeat.html";
    //    多久时间间隔才能重新预约
    public static String seatIntervalTimeConfigUrl = apiUrl + "YyTimeSetting/getSeatIntervalTimeConfig.html";
    //    查询预约时间
    public static String startAppointmentTimeUrl = apiUrl + "YySeatAppointment/getStartAppointmentTime.html";
    //    根据图书馆获取启用功能
    public static String functionParametersByLibraryUrl = apiUrl + "examination/getFunctionParamtersesByLibraryId.html";
    // 联系入座判断
    public static String jointStripCheckUrl = apiUrl + "YySeatAppointment/whetherOrNotJointStrip.html.html";
    //   确认入座
    public static String affirmSeatUrl = apiUrl + "YySeatAppointment/affirmSeat.html";
    //   加入联系接口
    public static String joinSeatUrl = apiUrl + "YySeatAppointment/joinSeat.html";
    //   新增联系填写座位信息
    public static String addJointStripUrl = apiUrl + "YySeatAppointment/addJointStrip.html";
    //    查询暂离和强制暂离的时间
    public static String stepOutCheckUrl = apiUrl + "YySeatAppointment/whetherOrNotStepOut.html";
    //    暂离离开座位里面判断是否释放座位
    public static String leaveSeatUrl = apiUrl + "YySeatAppointment/leaveSeat.html";
    //    取消预约
    public static String cancelAppointmentUrl = apiUrl + "YySeatAppointment/cancelAppointment.html";
    //    自动预约设置取消预约
    public static String cancelAppointmentSeatUrl = apiUrl + "YySeatAppointment/cancelAppointmentes.html";
    //   删除预约
    public static String delAppointmentUrl = apiUrl + "YySeatAppointment/delAppointment.html";
    //     释放座位
    public static String releaseSeatUrl = apiUrl + "YySeatAppointment/appReleaseSeat.html";
    //     马上预约
    public static String remindKnowUrl = apiUrl + "YySeatAppointment/remind_know.html";
    //     考研马上预约
    public static String examRemindKnowUrl = apiUrl + "YySeatAppointment/examRemind_know.html";
    //     暂离
    public static String leaveSeatAltUrl = apiUrl + "YySeatAppointment/leaveSeat.html";
    //      返回继续使用座位
    public static String backSeatUrl = apiUrl + "YySeatAppointment/backSeat.html";
    //    自动预约释放
    public static String releaseBySelfUrl = apiUrl + "YySeatAppointment/releaseBySelf.html";
    //    自动预约设置成预约释放
    public static String releaseBySelfSeatUrl = apiUrl + "YySeatAppointment/releaseBySelfes.html";
    //    主要功能
//    获取楼层信息（基本信息）
    public static String buildingBasicInfoUrl = apiUrl + "YyBuildingInfo/getBudingInfo.html";
    //    获取预约时间
    public static String libraryAppointTimeUrl = apiUrl + "YySeatAppointment/getlibraryapptime.html";
    //    多人预约用户信息
    public static String userAppointmentInfoesUrl = apiUrl + "YySeatAppointment/getUserAppointmentInfoes.html";
//    获取某一天建筑信息
    public static String buildingInfoAndDefaultUrl = apiUrl + "YyBuildingInfo/getBuildingInfoAndDefault.html";
//     查询图书馆在某段时间内的楼信息
    public static String buildingInfoUrl = apiUrl + "YyBuildingInfo/getBuildingInfo.html";
//     查询图书楼层数据
    public static String floorInfoUrl = apiUrl + "YyFloorInfo/getYyFloorInfo.html";
    //    查询楼层下的阅览室
    public static String roomInfoUrl = apiUrl + "YyRoomInfo/getRoomInfo.html";
    //    查询该楼阅览室数据
    public static String roomInfoByBuildUrl = apiUrl + "YyRoomInfo/getRoomInfoByBuild.html";
    /**
     * This is the exam counterpart of roomInfoByBuildUrl in the YyRoomInfo group.
     * FLOORS_BY_BUILDING holds this same string.
     */
    public static String examRoomInfoByBuildUrl = apiUrl + "YyRoomInfo/getExamRoomInfoByBuild.html";
    //    预约讲座
    public static String appointLectureUrl = apiUrl + "lectureAppointment/appointmetn_lecture.html";
    //   预约申请
    public static String appointLectureApplyUrl = apiUrl + "lectureAppointment/appointmentApply.html";
    //    获取数字资源数据
    public static String digitalListUrl = apiUrl + "digital/getList.html";
    //    获取讲座详情
    public static String lectureDetailUrl = apiUrl + "lecture/lecture_detail.html.html";

    /**
     * This entry and successAppointLectureUrl, cancelAppointLectureUrl and checkLectureAppointUrl
     * all sit under lectureAppointment/ beside appointLectureUrl. None of them take format
     * arguments.
     */
    public static String historyAppointLectureUrl = apiUrl + "lectureAppointment/historyAppointmentLecture.html";

    public static String successAppointLectureUrl = apiUrl + "lectureAppointment/successAppointmentLecture.html";


    /**
     * This path is under lectureAppointment/, the same segment appointLectureUrl uses, not under
     * lecture/.
     */
    public static String cancelAppointLectureUrl = apiUrl + "lectureAppointment/cancel_appointmetn_lecture.html";
    public static String checkLectureAppointUrl = apiUrl + "lectureAppointment/check_LectureAppointment.html";
    /**
     * Unlike its neighbours, this path is under lecture/, alongside lectureUrl and
     * lectureDetailUrl.
     */
    public static String lectureInfoUrl = apiUrl + "lecture/lectureInfo.html";
//研讨室预约主要功能
//     研讨室预约信息
    public static String unSeminarRoomUrl = apiUrl + "seminarRoomAppointment/unSeminarRoom.html";
    //    根据图书馆查研讨室权限
    public static String rightDepartmentByLibraryUrl = apiUrl + "userLibrary/getRightDepartmentByLibrary.html";
    //    预约研讨室
    public static String insertSeminarRoomUrl = apiUrl + "seminarRoomAppointment/insertSeminarRoom.html";
    //    个人研讨室信息
    public static String userSeminarRoomUrl = apiUrl + "seminarRoomAppointment/getUserSeminarRoom.html";

    /**
     * It belongs to the seminarRoomAppointment/ group with unSeminarRoomUrl, insertSeminarRoomUrl
     * and userSeminarRoomUrl, and takes no arguments.
     */
    public static String cancelAfterApprovalCountUrl = apiUrl + "seminarRoomAppointment/getCancelAfterApprovalCount.html";
    //研讨室预约
    public static String seminarRoomUrl = apiUrl + "seminarRoomAppointment/getSeminarRoom.html";
//    研讨室详细信息
    public static String seminarRoomInfoUrl=apiUrl+"seminarroom/getSeminarroomInfo.html";
    //历史研讨室预约
    public static String historySeminarRoomUrl=apiUrl+"seminarRoomAppointment/historySeminarRoom.html";
    //考研座位预约信息
    public static String examSeatAppointmentListUrl=apiUrl+"YySeatAppointment/getExamSeatAppointmentList.html";
    //    message
    public static String messageListUrl = apiUrl + "message/getMessageList.html";
    //    留言
    public static String eaveWordsUrl = apiUrl + "banner/eave_words.html";
//    主页
    public static String mainListUrl = apiUrl + "main/getMainList.html";
//    分享码
    public static String shareCodeUrl=apiUrl+"invatationcode/getShareCode.html?userId=%1$s";
    //   邀请码详情
    public static String invitationCodeUrl=apiUrl+"invatationcode/getInvitationCode.html";
    //    奖品列表
    public static String allPrizeListUrl=apiUrl+"invatationcode/getAllPrizeList.html";
    //    判断是否拍过照
    public static String prizePhotoListUrl=apiUrl+"invatationcode/getPrizePhotoList.html";
    //    兑换奖品
    public static String addConvertPrizeUrl=apiUrl+"invatationcode/addConvertPrize.html";
    //    获取兑换奖品
    public static String convertPrizeUrl=apiUrl+"invatationcode/getConvertPrize.html";

    //    version
    public static String searchVersionUrl = apiUrl + "version/searchVersion.html";
    //    user
    public static String loginByPhoneUrl = apiUrl + "user/loginByPhone.html";
    //    手机验证码登录
    public static String loginByPhoneCodeUrl = apiUrl + "user/loginByPhoneCode.html";
    //    注册
    public static String registerByPhoneUrl = apiUrl + "user/registerByPhone.html";
    //     忘记密码
    public static String forgetPwUrl = apiUrl + "user/forgetPw.html";
    //     验证机器人
    public static String messageTokenUrl = apiUrl + "mtoken/getMessageToken.html";
    //    指定类型发送验证码
    public static String messageCodeUrl = apiUrl + "user/getMessageCode.html";
    //    获取图书馆分馆列表
    public static String libraryBranchListUrl = apiUrl + "libraryBranch/getList.html";
    //    获取检索类型列表
    public static String seachCodeListUrl = apiUrl + "seachCode/getList.html";
    //    根据搜索条件查询图书信息
    public static String bookListUrl = apiUrl + "book/getList.html";
    //    获取关键词列表
    public static String hotWordsListUrl = apiUrl + "hotwords/getHotWordsList.html";
    //    添加足迹
    public static String addFootPrintUrl = apiUrl + "book/addFootPrint.html";
    //    添加借书
    public static String borrowUrl = apiUrl + "borrow/borrow.html";
    //    图书借出
    public static String bookLentUrl = apiUrl + "borrow/bookLent.html";
    //    根据用户id和图书馆id获取当前借阅列表（包括预约数）
    public static String oldBorrowListUrl = apiUrl + "borrow/getOldList.html";
    //    获取用户当前借阅中列表
    public static String borrowListUrl = apiUrl + "borrow/getList.html";
    //    获取图书预约列表
    public static String appointmentListUrl = apiUrl + "appointment/getList.html";
    //    获取考研座位签到、签离信息
    public static String examSeatSignRecordUrl=apiUrl+"YySeatAppointment/getExamSeatSignRecord.html";
    //   添加图书预约
    public static String appointmentUrl = apiUrl + "appointment/appointment.html";
    //    续借请求
    public static String borrowContinueUrl = apiUrl + "borrow/continue.html";
    //    取消图书预约
    public static String cancelAppointmentOrderUrl = apiUrl + "appointment/cancel.html";
    //    评论
    public static String commentUrl = apiUrl + "comment/comment.html";
    //    评论列表
    public static String commentListUrl = apiUrl + "comment/getList.html";
    //    用户评论列表
    public static String userCommentListUrl = apiUrl + "comment/getUserList.html";
    //    banner
    public static String bannerListUrl = apiUrl + "banner/getList.html";
    //    根据ISBN获取图书详情
    public static String bookByIsbnUrl = apiUrl + "book/findByISBN.html";
    //    根据scene_codes和功能id获取功能列表
    public static String functionsListUrl = apiUrl + "functions/getList.html";
    //    获取好书类别
    public static String goodBookTypeListUrl = apiUrl + "goodBook/getTypeList.html";
    //    获取好书等级
    public static String goodBookTypeLevelListUrl = apiUrl + "goodBook/getTypeLevelList.html";
    //    好书推荐
    public static String goodBookListUrl = apiUrl + "goodBook/getGoodbookList.html";
    //    新书速递
    public static String newBookListUrl = apiUrl + "goodBook/getNewbookList.html";
    //    咨询信息
    public static String consultationListUrl = apiUrl + "consultation/getList.html";
    //    咨询信息类别
    public static String consultationClassListUrl = apiUrl + "consultationClass/getList.html";
    //    提交咨询
    public static String consultationUrl = apiUrl + "consultation/consultation.html";
    //    图书荐购列表
    public static String recommendListUrl = apiUrl + "recommend/getList.html";
    //    取消图书荐购
    public static String cancelRecommendUrl = apiUrl + "recommend/cancel.html";
    //     提交荐购
    public static String recommendUrl = apiUrl + "recommend/recommend.html";
    //    图书求购列表
    public static String findBookListUrl = apiUrl + "findBook/getList.html";
    //    取消图书求购
    public static String cancelFindBookUrl = apiUrl + "findBook/cancel.html";
    //    提交求购
    public static String findBookUrl = apiUrl + "findBook/findBook.html";
    //    首页数据接口
    public static String homeDataUrl = apiUrl + "chooseBook/getHomeData.html";
    //    馆员推荐
    public static String recommendationUrl = apiUrl + "chooseBook/getRecommendation.html";
    //   最新图书
    public static String newBookUrl = apiUrl + "chooseBook/getNewBook.html";
    //    荣耀榜
    public static String chooseBookTopUrl = apiUrl + "chooseBook/getChooseBookTop.html";
    //    热门推荐
    public static String hotBookUrl = apiUrl + "chooseBook/getHotBook.html";
    //    小编推荐+热门推荐
    public static String guessYouLikeUrl = apiUrl + "chooseBook/getGuessYouLike2.html";
    //    我的选书
    public static String myChooseBookUrl = apiUrl + "chooseBook/getMyChooseBook.html";
    //    搜索图书
    public static String searchBookByConditionUrl = apiUrl + "chooseBook/searchBookByConditon.html";
    //    热搜词
    public static String hotWordsUrl = apiUrl + "chooseBook/getHotwords.html";
    //    添加选书记录
    public static String addChooseRecordUrl = apiUrl + "chooseBook/addChooseRecord.html";
    //    图书详情
    public static String bookDetailUrl = apiUrl + "chooseBook/getBookDetail.html";
    //    荐购批次
    public static String chooseBookBatchUrl = apiUrl + "chooseBook/getChooseBookBatch.html";
    //    图书分类
    public static String classifyUrl = apiUrl + "chooseBook/getClassify.html";
    //    定制分类
    public static String customClassifyUrl = apiUrl + "chooseBook/getCustomClassify.html";
    //    获取出版社
    public static String publishUrl = apiUrl + "chooseBook/getPublish.html";
    //    获取出版年份
    public static String yearUrl = apiUrl + "chooseBook/getYear.html";
    //   维修
    public static String equipmentRepairListUrl = apiUrl + "equipmentRepairRecord/getEquipmentRepairList.html";
    //  座位使用时长排行榜
    public static String seatUseTimeRankingUrl = apiUrl + "seatUseTime/seatUseTimeRanking.html";
    //    维修详情
    public static String equipmentRepairDetailsUrl = apiUrl + "equipmentRepairRecord/getEquipmentRepairDetails.html";
    //    取消维修
    public static String cancelEquipmentRepairUrl = apiUrl + "equipmentRepairRecord/cancelEquipmentRepair.html";
    //    报修楼层信息
    public static String equipmentBuildingInfoUrl = apiUrl + "equipmentRepairRecord/getBudingInfo.html";
    //    报修
    public static String addEquipmentRepairUrl = apiUrl + "equipmentRepairRecord/addEquipmentRepair.html";
    //    你可能喜欢
    //    馆藏
    public static String roomOfCollectionUrl = apiUrl + "guessyoulike/getRoomOfCollection.html";
    //    借阅
    public static String guessYouLikeListUrl = apiUrl + "guessyoulike/getGuessYouLikeList.html";
    //    AGT导览
    public static String sceneNamesByAtgUrl = apiUrl + "examination/getSceneNamesByAtg.html";
    //    根据透明和major获取场景
    public static String sceneByIbeaconUrl = apiUrl + "examination/getSceneByIbeacon.html";
    //    添加导览音频
    public static String addAtgAudioUrl = apiUrl + "examination/addAtgAudio.html";

    /**
     * It belongs to the examination/ audio group with addAtgAudioUrl, supportAudioUrl and
     * playAudioUrl, all built on apiUrl.
     */
    public static String atgAudioRecordUrl = apiUrl + "examination/getAtgAudioRecord.html";
    //    音频点赞
    public static String supportAudioUrl = apiUrl + "examination/supportAudio.html";
    //    音频播放
    public static String playAudioUrl = apiUrl + "examination/playAudio.html";
    //    猜你喜欢
    //    好书推荐
    public static String goodBooksUrl = apiUrl + "guessyoulike/getGoodBooks.html";

    /**
     * This path is under guessyoulike/ and differs from bannerListUrl, which is
     * banner/getList.html. Swapping the two changes which endpoint is called.
     */
    public static String bannerUrl = apiUrl + "guessyoulike/getBanner.html";
    //   赠书
    public static String sendBookListUrl = apiUrl + "sendBook/getList.html";
    //    取消赠书
    public static String cancelSendBookUrl = apiUrl + "sendBook/cancel.html";
    //    提交赠书
    public static String sendBookUrl = apiUrl + "sendBook/sendBook.html";
    //     获取 图书馆基本屏幕
    public static String screenListUrl = apiUrl + "screen/getList.html";
    //  设置头像
    public static String editHeaderUrl=apiUrl+"user/editHeader.html";
    // 修改密码
    public static String editPassUrl=apiUrl+"user/editPass.html";
    //    设置密码
    public static String setPassWordUrl=apiUrl+"user/setPassWord.html";
    //     修改用户信息
    public static String editUrl=apiUrl+"user/edit.html";
    //     绑定全局邮箱
    public static String editEmailUrl=apiUrl+"user/editEmail.html";
    //     修改电话
    public static String updatePhoneUrl=apiUrl+"user/updatePhone.html";
    //     微信登录
    public static String loginByWechatUrl=apiUrl+"user/loginByWechat.html";
    //     修改昵称
    public static String editNickNameUrl=apiUrl+"user/editNickName.html";
    //    积分列表
    public static String scoreListUrl=apiUrl+"score/getList.html";
    //    积分计数
    public static String scoreCountUrl=apiUrl+"score/getCount.html";
    //    地址列表
    public static String addressListUrl=apiUrl+"address/getList.html";
    //     取消购书
    public static String cancelOrderUrl=apiUrl+"buyBookRecord/cancelOrder.html";
    //     省
    public static String addressProvinceUrl=apiUrl+"userAddress/getAddressProvince.html";
    //     市
    public static String addressCityUrl=apiUrl+"userAddress/getAddressCity.html";
    //     区
    public static String addressCountyUrl=apiUrl+"userAddress/getAddressCounty.html";
    //     街道
    public static String addressTownUrl=apiUrl+"userAddress/getAddressTown.html";
    //     图书馆列表
    public static String libraryListUrl=apiUrl+"library/getList.html";
    //     用户已绑定的图书馆列表
    public static String userLibraryListUrl=apiUrl+"userLibrary/getList.html";
    //     微信登录
    public static String loginWechatAltUrl=apiUrl+"user/loginByWechat.html";
    //     删除微信号
    public static String delWechatUrl=apiUrl+"user/delWechat.html";
    //     绑定微信号
    public static String bindWechatUrl=apiUrl+"user/bindWechat.html";
    //     验证微信号
    public static String verifyWechatUrl=apiUrl+"user/verifyWechat.html";
    //    获得用户可绑定图书馆列表(入口)
    public static String userLibraryEntriesUrl=apiUrl+"userLibrary/getUserLibraryList.html";
    // 判断首次绑定
    public static String firstBoundUrl=apiUrl+"userLibrary/isFirstBound.html";
    //    根据图书馆id获取开启的功能列表
    public static String bindOpenFunctionsUrl=apiUrl+"userLibrary/getBindOpenFunctionsByLibraryId.html";
    //    绑定图书馆
    public static String bindLibraryUrl=apiUrl+"userLibrary/bind.html";
    //     根据用户id和图书馆id获取当前用户绑定图书馆
    public static String userLibraryUrl=apiUrl+"userLibrary/getUserLibrary.html";
    //     解绑图书馆
    public static String unbindLibraryUrl=apiUrl+"userLibrary/unbind.html";
    //     获得自助图书馆二维码
    public static String qrCodeUrl=apiUrl+"userLibrary/getQRCode.html";
    //    验证token是否可用
    public static String verifyTokenUrl=apiUrl+"user/verifyToken.html";
    //    地址列表
    public static String userAddressListUrl=apiUrl+"userAddress/getList.html";
    //     设为默认属性
    public static String defaultAddressUrl=apiUrl+"userAddress/defaultAddress.html";
    //     添加
    public static String addAddressUrl=apiUrl+"userAddress/add.html";
    //     删除
    public static String deleteAddressUrl=apiUrl+"userAddress/delete.html";
    //    编辑
    public static String editAddressUrl=apiUrl+"userAddress/edit.html";
    //     能还书对象结果集合
    public static String allocationSaveListUrl=apiUrl+"allocation/saveList.html";
    //     取消能还图书
    public static String cancelAllocationUrl=apiUrl+"allocation/cancelAllocation.html";
    //     能还列表
    public static String allocationListUrl=apiUrl+"allocation/getList.html";
    //     图书详情
    public static String bookItemUrl=apiUrl+"book/getItem.html";
    //     京东首页
    public static String jdFirstPageUrl=apiUrl+"jdbook/selectFirstPage.html";
    //     获取购物车列表
    public static String shoppingCartUrl=apiUrl+"shoppingCart/getShoppingCart.html";
    //     删除购物车
    public static String removeShoppingUrl=apiUrl+"shoppingCart/remove.html";
    //    加入购物车
    public static String addShoppingUrl=apiUrl+"shoppingCart/addShopping.html";
    //    京东价格
    public static String jdPriceUrl=jdApiUrl+"jdprice/getJdPrice.html";
    //    购书信息临时存储
    public static String bookColumnUrl=apiUrl+"jdbook/getbookcolumn.html";
    //    京东选书页面搜索
    public static String findJdBookUrl=apiUrl+"jdbook/findBook.html";
    //     获取 购书信息
    public static String buyBookListUrl=apiUrl+"buyBookRecord/getBuyBookList.html";
    //    购书时间截止判断
    public static String buyBookRuleUrl=apiUrl+"buyBookRule/getRule.html";
    //    京东单本图书信息
    public static String oneBookInfoUrl=apiUrl+"jdbook/getOneBookInfo.html";
    //    京东下单逻辑
    public static String setBuyBookListUrl=apiUrl+"buyBookRecord/setBuyBookList.html";
    //    订单跟踪信息
    public static String jdOrderTrackUrl=jdApiUrl+"jdOrder/getOrderTrack.html";
    //    问卷web答题
    public static String questionnaireHtmlUrl=apiUrl+"questionnaire/getQuestionnaireHtml.html?keyId=";
    //    问卷调查
    public static String questionnaireListUrl=apiUrl+"questionnaire/getList.html";
    //    判断是否参加过考试
    public static String userStatusUrl=apiUrl+"examination/getUserStatus.html";
    //    考试信息
    public static String examListUrl=apiUrl+"examination/getList.html";
    //    考试规则
    public static String examParametersUrl=apiUrl+"examination/getExamParamteres.html";
    //    获取已参加考试列表
    public static String currentPassListUrl=apiUrl+"examination/getCurrentPassList.html?userId=%1$s&libraryId=%2$s";
    //    获取quanxian
    public static String qxaByLibraryUrl=apiUrl+"examination/getQxaByLibraryId.html";
    //    获取视频多媒体类
    public static String videoByLibraryUrl=apiUrl+"examination/getVideoByLibraryId.html";
    //    获取功能功能权限
    public static String functionParametersUrl=apiUrl+"examination/getFunctionParamtersByLibraryId.html";
    //    申请成为主推
    public static String applyExtenderUrl=apiUrl+"extend/applyExtenbder.html";
    //     列表
    public static String extendListUrl=apiUrl+"extend/getList.html";
    //    判断权限
    public static String verifyUserTokenUrl=apiUrl+"user/verifyUserToken.html";
    //     主推用户基本信息
    public static String extenderInfoUrl=apiUrl+"extend/getExtenderInfo.html";
    //     提交修改电话信息
    public static String changePhoneNumberUrl=apiUrl+"extend/changePhoneNumber.html";
    //     获取成员信息
    public static String registerListUrl=apiUrl+"extend/getRegisterList.html";
    //     绑定银行卡
    public static String bindBankCardUrl=apiUrl+"extend/bandingBankCard.html";
    //     获得已绑定的银行卡
    public static String bankCardListUrl=apiUrl+"extend/getBankCardList.html";
    //     删除银行卡
    public static String deleteBankCardUrl=apiUrl+"extend/deleteBankCard.html";
    //     提交提取金额申请
    public static String moneyCashOutUrl=apiUrl+"extend/moneyCashOut.html";
    //     获得指定拓广码是否可用
    public static String isEffectiveExtendCodeUrl=apiUrl+"extend/isEffectiveExtendCode.html";
    //     获得收支明细
    public static String checkMoneyDetailUrl=apiUrl+"extend/checkMoneyDetail.html";
    //     查看基本信息
    public static String placeInfoUrl=apiUrl+"extend/getPlaceInfor.html";
    //    获取银行卡所属银行和类型
    public static String bankNameByCardNumberUrl=apiUrl+"extend/getBankNameByCardNumber.html";
    //     参数查看
    public static String paramterViewUrl=apiUrl+"extend/paramterView.html";
    //    获得验证码
    public static String extendMessageCodeUrl=apiUrl+"extend/getMessageCode.html";
    //    规则
    public static String extendRuleUrl=apiUrl+"extend/getExtendRule.html";
    //    获得分享验证码
    public static String extendShareCodeUrl=apiUrl+"extend/getShareCode.html?extenderInfoId=%1$s";
    //    生成二维码
    public static String createCodeUrl=apiUrl+"createCode/createCode.html";
    //     获得一级分类
    public static String classListUrl=apiUrl+"renBook/getClassList.html";
    //     获得二级分类
    public static String mainBookListUrl=apiUrl+"renBook/getMainBookList.html";
    //    根据一级分类和二级分类查询电子书
    public static String bookByClassNameUrl=apiUrl+"renBook/getBookByClassName.html";
    //    获取新书和热书
    public static String newOrHeavyEBooksUrl=apiUrl+"renBook/getNewOrHeavyEBooks.html";
    //    根据任意关键词检索电子书
    public static String searchBookByAnyWordsUrl=apiUrl+"renBook/searchBookByAnyWords.html";
    //    获取电子书详情
    public static String ebookDetailsUrl=apiUrl+"renBook/getEbookDetails.html";
    //    收藏
    public static String collectionBookUrl=apiUrl+"renBook/collectionBook.html";
    //      取消收藏
    public static String cancelCollectionUrl=apiUrl+"renBook/cancelCollection.html";
    //    我的收藏
    public static String collectionListUrl=apiUrl+"renBook/getCollectionList.html";
    //     推荐电子书
    public static String recommendBookUrl=apiUrl+"renBook/recommendBook.html";
    //    推荐列表
    public static String recommendBookListUrl=apiUrl+"renBook/getRecommendList.html";
    //    添加到我的电子书架
    public static String addBookToShellUrl=apiUrl+"renBook/addBookToMyShell.html";
    //     我的电子书架
    public static String myBookShellUrl=apiUrl+"renBook/getMyBookShell.html";
    //   根据bookShopId获取地址
    public static String urlByBookshopIdUrl=apiUrl+"renBook/getUrlByBookshopId.html";
    //     阅读器url
    public static String terminalBookUrl="terminal/android/book/%1$s/%2$s";
    //     提交纠错
    public static String addConsultationOrMistakeUrl=apiUrl+"consultation/addConsultationOrMistake.html";
    //     纠错记录
    public static String mistakeRecordUrl=apiUrl+"consultation/getMistakeRecord.html";
    //      纠错记录详情
    public static String mistakeRecordDetailsUrl=apiUrl+"consultation/getMistakeRecordDetails.html";
    //     纠错回复
    public static String addMistakeReplyUrl=apiUrl+"consultation/addMistakeReply.html";
    //    关闭
    public static String solveUrl=apiUrl+"consultation/solve.html";
    //    机器人获取答案
    public static String aiAnswersUrl=apiUrl+"robot/aiAnswers.html";
    /** 获取座位预约类型 **/
    public static final String seatAppointmentTypeUrl = apiUrl + "YySeatAppointment/getSeatAppointmentType.html";
    /** 获取学院接口 **/
    public static final String collegeUrl = apiUrl + "user/getCollege.html";
    /*
     * Names the clients use for endpoints already defined above: each stands for the constant it
     * is set to (same path, second name).
     */
    public static String ALLOCATE_INFO = cancelAllocationUrl;
    /**
     * Each alias is evaluated once during class initialization and stores the string its source
     * held then. For that reason it must stay below its source, and later assignments to either
     * field do not carry over to the other. This one resolves to allocation/cancelAllocation.html.
     */
    public static String ALLOCATE_INFO_LIST = allocationListUrl;
    /**
     * It resolves to allocation/saveList.html.
     */
    public static String ALLOCATE_SEARCH = allocationSaveListUrl;
    /**
     * It resolves to YySeatAppointment/releaseBySelfes.html.
     */
    public static String APPOINTMENT_BY_ID = releaseBySelfSeatUrl;
    /**
     * It resolves to YySeatAppointment/getUserAppointmentList.html.
     */
    public static String APPOINTMENT_PAGE = userAppointmentListUrl;
    /**
     * It resolves to YySeatAppointment/examRemind_know.html, the exam twin of the path
     * RECORD_WY_NO uses.
     */
    public static String APPOINTMENT_RECORD = examRemindKnowUrl;
    public static String BOOK_SEAT_IN_ROOM = autoAppointSeatUrl;
    /**
     * BUILDINGS takes getBuildingInfo.html while BUILDINGS_BY_DAY takes
     * getBuildingInfoAndDefault.html. Both paths are under YyBuildingInfo/.
     */
    public static String BUILDINGS = buildingInfoUrl;
    public static String BUILDINGS_BY_DAY = buildingInfoAndDefaultUrl;
    /**
     * It resolves to YySeatAppointment/cancelAppointment.html, not to cancelAppointmentSeatUrl's
     * cancelAppointmentes.html.
     */
    public static String CANCEL_APPOINTMENT = cancelAppointmentUrl;
    public static String CONFIRM_SEAT = affirmSeatUrl;
    /**
     * It resolves to YySeatAppointment/backSeat.html, while CONFIRM_SEAT above resolves to
     * affirmSeat.html.
     */
    public static String CONFIRM_SEAT_BY_SEAT_ID = backSeatUrl;
    public static String CREATE_APPOINTMENT = addSeatAppointmentUrl;
    public static String DEFAULT_COUNT = defaultAppointmentCountUrl;
    /**
     * It resolves to foundAround/getFoundAroundInfo.html.
     */
    public static String DISCOVER_BY_BEACON = foundAroundInfoUrl;
    public static String EXAMINATION_QXA = qxaByLibraryUrl;
    public static String EXAMINATION_VIDEOS = videoByLibraryUrl;
    /**
     * It resolves to examination/getFunctionParamtersByLibraryId.html, which differs from
     * functionParametersByLibraryUrl's getFunctionParamtersesByLibraryId.html by one segment.
     */
    public static String EXAM_FUNCTIONS = functionParametersUrl;
    public static String EXAM_PROMPT = userStatusUrl;
    public static String EXAM_SUBJECTS = examParametersUrl;
    public static String FLOORS = floorInfoUrl;
    /**
     * It takes the exam path getExamRoomInfoByBuild.html, while FLOOR_LIST on the next line takes
     * getRoomInfoByBuild.html, so keep the two distinct when editing.
     */
    public static String FLOORS_BY_BUILDING = examRoomInfoByBuildUrl;
    public static String FLOOR_LIST = roomInfoByBuildUrl;
    /**
     * It resolves to invatationcode/getPrizePhotoList.html.
     */
    public static String GIFT_DETAILS = prizePhotoListUrl;
    public static String INVITE_CODE = invitationCodeUrl;
    public static String INVITE_GIFT_LIST = allPrizeListUrl;
    public static String MAIN_INFO_LIST = mainListUrl;
    public static String MESSAGE_LIST = messageListUrl;
    /**
     * It resolves to YySeatAppointment/whetherOrNotStepOut.html.
     */
    public static String MOD_INFO = stepOutCheckUrl;
    /**
     * leaveSeatAltUrl and leaveSeatUrl hold the same path, YySeatAppointment/leaveSeat.html, so
     * this alias reaches the same endpoint as either one.
     */
    public static String MOD_INFO_BY_CARD = leaveSeatAltUrl;
    public static String MY_GIFT_LIST = convertPrizeUrl;
    /**
     * It resolves to equipmentRepairRecord/getBudingInfo.html, not to the YyBuildingInfo path that
     * buildingBasicInfoUrl uses.
     */
    public static String READER_FLOOR_LIST = equipmentBuildingInfoUrl;
    public static String READER_REPORT_DELETE = cancelEquipmentRepairUrl;
    public static String READER_REPORT_INFO = equipmentRepairDetailsUrl;
    public static String READER_REPORT_LIST = equipmentRepairListUrl;
    public static String READER_REPORT_SUBMIT = addEquipmentRepairUrl;
    /**
     * It resolves to YySeatAppointment/remind_know.html, the non-exam twin of APPOINTMENT_RECORD.
     */
    public static String RECORD_WY_NO = remindKnowUrl;
    public static String REDEEM_INVITE_PRIZE = addConvertPrizeUrl;
    /**
     * It resolves to YySeatAppointment/appReleaseSeat.html.
     */
    public static String RELEASE_APPOINTMENT = releaseSeatUrl;
    public static String REQUEST_APPOINTMENTS = userAppointmentInfoUrl;
    public static String ROOMS = roomInfoUrl;
    /**
     * It resolves to YySeatAppointment/autoAppointmenteExamSeat.html, while SEAT_DETAIL on the
     * next line resolves to appointmenteExamSeat.html.
     */
    public static String SEATS_BY_ROOM = autoAppointSeatExamUrl;
    public static String SEAT_DETAIL = appointSeatExamUrl;
    public static String SEAT_INTERVAL_CONFIG = seatIntervalTimeConfigUrl;
    public static String START_TIME_SETTINGS = startAppointmentTimeUrl;
    /**
     * It copies jointStripCheckUrl exactly as declared, path included.
     */
    public static String STICK_BAR_INFO = jointStripCheckUrl;
    public static String TIME_SETTING = timeSettingUrl;
    /**
     * It resolves to YySeatAppointment/addJointStrip.html, not to uploadUrl.
     */
    public static String UPLOAD_REPAIR_IMAGES = addJointStripUrl;
    /**
     * It keeps uploadUrl's trailing slash, so whatever is appended must not start with one.
     */
    public static String UPLOAD_URL = uploadUrl;
    /**
     * It resolves to userLibrary/bind.html.
     */
    public static String USER_LIBRARY = bindLibraryUrl;
    /**
     * This is a lower-case alias that resolves to userLibrary/isFirstBound.html.
     */
    public static String checkRegistrationUrl = firstBoundUrl;
    /**
     * It resolves to user/loginByPhone.html, a different endpoint from loginByPhoneCodeUrl's
     * user/loginByPhoneCode.html.
     */
    public static String passwordLoginUrl = loginByPhoneUrl;
    /** Seat sign-in / sign-out (isComeOrGo); no constant above serves it. **/
    public static String SIGN_IN_OUT = apiUrl + "YySeatAppointment/signInOrOut.html";
}
