/*
 * Holds the HTTP endpoint URLs the app calls, each built by appending a path to one shared base.
 * Paths are grouped by their first segment after /api, such as sys, user, family, usrMsg, house,
 * userDevice, deviceDebug, smart, execution, security and video. Callers pick a URL by constant
 * name rather than building paths themselves. Every value is a static final String made only from
 * constants, so Java treats each as a compile-time constant and copies the full text into the
 * classes that use it.
 */
package com.smarthome.lc.smarthomeapp.utils;

public class IpAddress {


    /**
     * Base for every URL below: scheme, host and port with no trailing slash, because each path
     * starts with "/". The derived fields are inlined into their users at compile time, so a
     * changed base reaches a caller only when that caller is recompiled too.
     */
    public static final String ADDRESS_PREFIX = "http://203.0.113.10:8000";

    //用户接口相关
    public static final String REGISTER = ADDRESS_PREFIX + "/api/sys/register";
    /**
     * Sign-in, sign-out, registration and the code and forgotten-password calls all sit under
     * /api/sys; only the password reset and user info calls are under /api/user.
     */
    public static final String LOGIN = ADDRESS_PREFIX + "/api/sys/appLogin";
    public static final String LOGOUT = ADDRESS_PREFIX + "/api/sys/signOut";
    public static final String GET_AUTH_CODE = ADDRESS_PREFIX + "/api/sys/appAuthCodeByType";
    public static final String CHECK_AUTH_CODE = ADDRESS_PREFIX + "/api/sys/checkAuthCode";
    public static final String FORGET_PASS = ADDRESS_PREFIX + "/api/sys/forgetPass";
    public static final String RESET_PASSWORD = ADDRESS_PREFIX + "/api/user/resetPass";
    public static final String GET_USER_INFO = ADDRESS_PREFIX + "/api/user/getUserInfoPage";


    //家庭管理
    public static final String DELETE_FAMILY = ADDRESS_PREFIX + "/api/family/delete";
    /**
     * Family routes share /api/family, and list, get, add, update, delete, quit and share each
     * have their own path rather than one route with an action parameter.
     */
    public static final String FAMILY_ADD = ADDRESS_PREFIX + "/api/family/add";
    public static final String USER_FAMILY = ADDRESS_PREFIX + "/api/family/list";
    public static final String GET_FAMILY = ADDRESS_PREFIX + "/api/family/get";
    public static final String FAMILY_UPDATE = ADDRESS_PREFIX + "/api/family/update";
    public static final String QUIT_FAMILY = ADDRESS_PREFIX + "/api/family/quit";
    public static final String FAMILY_SHARE = ADDRESS_PREFIX + "/api/family/share";

    // 扫描入家庭接口
    public static final String USER_FAMILY_DETAIL = ADDRESS_PREFIX + "/api/family/listDetail";
    /**
     * These differ from USER_FAMILY and GET_FAMILY only by the "Detail" suffix in the path, so the
     * two pairs are easy to swap by mistake.
     */
    public static final String GET_FAMILY_DETAIL = ADDRESS_PREFIX + "/api/family/getDetail";
    // 家庭成员移除接口
    public static final String FAMILY_USER_REMOVE = ADDRESS_PREFIX + "/api/family/removeMember";


    //家庭消息
    /**
     * 读取消息
     */
    public static final String READ_MSG = ADDRESS_PREFIX + "/api/usrMsg/updateStatus";
    /**
     * 全部消息已读
     */
    public static final String READ_ALL_MSG = ADDRESS_PREFIX + "/api/usrMsg/allSetRead";
    /**
     * 分页获取消息
     */
    public static final String GET_USER_MSG_PAGE = ADDRESS_PREFIX + "/api/usrMsg/listPage";
    /**
     * 修改免打扰接口
     */
    public static final String UPDATE_USER_MSG_NO_DISTURB = ADDRESS_PREFIX + "/api/noDisturb/update";
    /**
     * 读取免打扰命令
     */
    public static final String GET_USER_MSG_NO_DISTURB = ADDRESS_PREFIX + "/api/noDisturb/get";
    /**
     *  读取邀请信息
     */
    public static final String FAMILY_INVITATION = ADDRESS_PREFIX + "/api/usrMsg/list";

    // 同意邀请
    public static final String FAMILY_INVITATION_AGREE = ADDRESS_PREFIX + "/api/usrMsg/agreeInvitation";
    // 拒绝邀请
    public static final String FAMILY_INVITATION_REFUSE = ADDRESS_PREFIX + "/api/usrMsg/refuseInvitation";

    //房间信息
    public static final String GET_HOUSE_LIST = ADDRESS_PREFIX + "/api/house/list";
    /**
     * Room routes live under /api/house; FLOOR_DELETED further down uses the same prefix.
     */
    public static final String DELETE_HOUSE = ADDRESS_PREFIX + "/api/house/delete";
    public static final String UPDATE_HOUSE = ADDRESS_PREFIX + "/api/house/update";
    public static final String ADD_HOUSE = ADDRESS_PREFIX + "/api/house/add";

    //设备分类
    public static final String GET_DEVICE_TYPE_ALL = ADDRESS_PREFIX + "/api/deviceType/list";

    //型号
    public static final String GET_DEVICE_MODEL_BY_TYPE = ADDRESS_PREFIX + "/api/deviceMolde/getByType";

    //设备型号及分类，分页，模糊查询
    public static final String DEVICE_MODEL_SEARCH_BY_NAME = ADDRESS_PREFIX + "/api/deviceMolde/search";


    //设备管理-绑定，解绑，控制，更新，获取
    public static final String BIND_DEVICE = ADDRESS_PREFIX + "/api/userDevice/bind";
    /**
     * Device routes under /api/userDevice form the largest group; listing comes in family, house
     * and family-plus-house scopes, most with a plain and a "Detail" form.
     */
    public static final String UNBIND_DEVICE = ADDRESS_PREFIX + "/api/userDevice/unbind";
    public static final String DELETE_DEVICE = ADDRESS_PREFIX + "/api/userDevice/delete";
    public static final String DEVICE_CONTROL = ADDRESS_PREFIX + "/api/userDevice/control";
    public static final String UPDATE_DEVICE = ADDRESS_PREFIX + "/api/userDevice/update";
    public static final String GET_FAMILY_DEVICE = ADDRESS_PREFIX + "/api/userDevice/listByFamily";
    public static final String GET_FAMILY_DEVICE_BY_TYPE = ADDRESS_PREFIX + "/api/userDevice/listFamilyDeviceByType";
    public static final String GET_FAMILY_DEVICE_DETAIL_BY_TYPE = ADDRESS_PREFIX + "/api/userDevice/listFamilyDeviceDetailByType";
    public static final String GET_FAMILY_DEVICE_DETAIL = ADDRESS_PREFIX + "/api/userDevice/listDetailByFamily";
    public static final String GET_HOUSE_DEVICE = ADDRESS_PREFIX + "/api/userDevice/listByHouse";
    public static final String GET_HOUSE_DEVICE_DETAIL = ADDRESS_PREFIX + "/api/userDevice/listDetailByHouse";
    public static final String GET_FAMILY_HOUSE_AND_DEVICE_DETAIL = ADDRESS_PREFIX + "/api/userDevice/listDetailByFamilyHouse";
    public static final String GET_DEVICE_DETAIL = ADDRESS_PREFIX + "/api/userDevice/getDetail";
    /**
     * The light update and control paths are separate routes from /api/userDevice/update and
     * /api/userDevice/control used by UPDATE_DEVICE and DEVICE_CONTROL.
     */
    public static final String UPDATE_DEVICE_LIGHT = ADDRESS_PREFIX + "/api/userDevice/updateLight";
    public static final String DEVICE_CONTROL_LIGHT = ADDRESS_PREFIX + "/api/userDevice/controlLight";
    /**
     * Although listed among the device routes, this path is under /api/security, alongside the
     * security constants further down.
     */
    public static final String GET_FAMILY_SECURITY = ADDRESS_PREFIX + "/api/security/get";

    /**
     * GET_CAMERA_DATA goes through /api/userDevice, while deleting and adding cameras go through
     * /api/video.
     */
    public static final String GET_CAMERA_DATA = ADDRESS_PREFIX + "/api/userDevice/getBindCamera";
    public static final String DELETE_CAMERA = ADDRESS_PREFIX + "/api/video/deleteCamera";


    public static final String ADD_CAMERA = ADDRESS_PREFIX + "/api/video/addCamera";
    /**
     * The token get and refresh routes both sit under /api/video, next to the camera add and
     * delete paths.
     */
    public static final String GET_YINGSHIYUN_TOKEN = ADDRESS_PREFIX + "/api/video/getToken";
    public static final String RRFRESH_YINGSHIYUN_TOKEN = ADDRESS_PREFIX + "/api/video/refreshToken";

    public static final String GET_FAST_CONTROL_DEVICE = ADDRESS_PREFIX + "/api/userDevice/getFastControlDevice";
    /**
     * Two sensor history routes: the one ending in ByTime is distinct from the plain
     * listSensorHistory path.
     */
    public static final String GET_SENSOR_HISTORY_BY_TIME = ADDRESS_PREFIX + "/api/userDevice/listSensorHistoryByTime";
    public static final String GET_SENSOR_HISTORY = ADDRESS_PREFIX + "/api/userDevice/listSensorHistory";


    //调试日志
    public static final String LIST_DEBUG_INFO = ADDRESS_PREFIX + "/api/deviceDebug/listDebug";
    //调试日志
    public static final String LIST_DEBUG_LOG_PAGE = ADDRESS_PREFIX + "/api/deviceDebug/listLogByPage";
    /**
     * Debug routes share /api/deviceDebug; the log is listed both paged and unpaged, and deletion
     * has a family-wide and a single-entry path.
     */
    public static final String LIST_DEBUG_LOG = ADDRESS_PREFIX + "/api/deviceDebug/listLog";
    public static final String DEBUG_DELETE_FAMILY = ADDRESS_PREFIX + "/api/deviceDebug/deleteByFamily";
    public static final String DEBUG_DELETE_SINGLE = ADDRESS_PREFIX + "/api/deviceDebug/deleteSingle";
    /**
     * Starting debug has a single and a list form, while STOP_DEBUG is one route.
     */
    public static final String START_DEBUG = ADDRESS_PREFIX + "/api/deviceDebug/startDebug";
    public static final String START_DEBUG_LIST = ADDRESS_PREFIX + "/api/deviceDebug/startDebugList";
    public static final String STOP_DEBUG = ADDRESS_PREFIX + "/api/deviceDebug/stopDebug";
    public static final String DEBUG_CONTOL_DEVICE = ADDRESS_PREFIX + "/api/deviceDebug/control";

    //智能场景
    public static final String ADD_SMART = ADDRESS_PREFIX + "/api/smart/add";
    /**
     * Scene routes share /api/smart; device-scoped rules have their own add and delete paths
     * beside the whole-scene add, update and delete.
     */
    public static final String UPDATE_SMART = ADDRESS_PREFIX + "/api/smart/update";
    public static final String DELETE_SMART = ADDRESS_PREFIX + "/api/smart/delete";
    public static final String GET_FAMILY_SMART = ADDRESS_PREFIX + "/api/smart/get";
    public static final String HAND_EXECUTE_SMART = ADDRESS_PREFIX + "/api/smart/handExecute";
    public static final String UPDATE_SMART_USABLE = ADDRESS_PREFIX + "/api/smart/updateUsable";
    public static final String GET_SMART_DETAIL = ADDRESS_PREFIX + "/api/smart/detail";
    public static final String GET_DEVICE_SMART = ADDRESS_PREFIX + "/api/smart/getByDevice";
    public static final String DEVICE_SMART_DELETE_RULE = ADDRESS_PREFIX + "/api/smart/deleteDeviceRule";
    public static final String DEVICE_SMART_ADD_RULE = ADDRESS_PREFIX + "/api/smart/addDeviceRule";
    public static final String GET_SINGLE_SMART_INFO = ADDRESS_PREFIX + "/api/smart/getSingle";

    /**
     * Execution and trigger-rule routes use their own prefixes, /api/execution and
     * /api/triggerRule, rather than /api/smart.
     */
    public static final String ADD_EXECUTION = ADDRESS_PREFIX + "/api/execution/add";
    public static final String EXECUTION_SORT = ADDRESS_PREFIX + "/api/execution/updateSort";
    public static final String EXECUTION_DELETE = ADDRESS_PREFIX + "/api/execution/delete";

    public static final String ADD_TRIGGERRULE = ADDRESS_PREFIX + "/api/triggerRule/add";

    public static final String ADD_SECURITY_SINGLE = ADDRESS_PREFIX + "/api/security/addSingle";

    public static final String UPDATE_SECURITY_SINGLE = ADDRESS_PREFIX + "/api/security/update";

    /**
     * The arm command has two forms: this one and SETCURITY_SET_CMD_WITH_DEVICE further down,
     * whose path adds ByDeviceId.
     */
    public static final String UPDATE_SECURITY_DETAIL = ADDRESS_PREFIX + "/api/security/updateDetailAndroid";
    public static final String SETCURITY_SET_CMD = ADDRESS_PREFIX + "/api/security/startSecurity";

    public static final String ADD_WEATHER = ADDRESS_PREFIX + "/api/weather/add";

    public static final String FLOOR_DELETED = ADDRESS_PREFIX + "/api/house/floorDeleted";

    // 网关相关
    public static final String GET_NET_BIND_DEVICE = ADDRESS_PREFIX + "/api/userDevice/getBindDevice";
    public static final String CHECK_NET_ADD_PROGRESS = ADDRESS_PREFIX + "/api/userDevice/checkNetAddProgress";

    public static final String GET_PRODUCT_INFO_BY_CODE = ADDRESS_PREFIX + "/api/userDevice/getDeviceProductInfo";
    public static final String GET_DEVICE_PRO_INFO = ADDRESS_PREFIX + "/api/userDevice/getDeviceProInfo";
    public static final String SET_WINDOW_SPEED = ADDRESS_PREFIX + "/api/userDevice/setWindowSpeed";
    public static final String SET_WINDOW_POWER = ADDRESS_PREFIX + "/api/userDevice/setWindowPower";
    public static final String CAMERA_FLIP = ADDRESS_PREFIX + "/api/userDevice/setCameraFlip";
    /**
     * Firmware check and upgrade both go through /api/userDevice, as do the window and camera flip
     * settings above.
     */
    public static final String UPGRADE_HARDWARE_FIRMWARE = ADDRESS_PREFIX + "/api/userDevice/sendUpgradeCmd";
    public static final String UPDATE_EXECUTORS = ADDRESS_PREFIX + "/api/userDevice/updateExecutors";
    public static final String CHECK_FIRMWARE = ADDRESS_PREFIX + "/api/userDevice/checkFirmWare";


    // 首页接口
    public static final String GET_MAIN_PAGE_INFO = ADDRESS_PREFIX + "/api/userDevice/appMain";


    public static final String DEVICE_CONTROL_SINGLE = ADDRESS_PREFIX + "/api/userDevice/controlSingle";
    /**
     * The _v2 control paths sit beside the originals; both versions stay defined, so each caller
     * chooses the route it targets by constant.
     */
    public static final String DEVICE_CONTROL_SINGLE_V2 = ADDRESS_PREFIX + "/api/userDevice/controlSingle_v2";
    public static final String DEVICE_CONTROL_V2 = ADDRESS_PREFIX + "/api/userDevice/control_v2";

    public static final String GET_SECURITY_DEVICE_BY_TYPE = ADDRESS_PREFIX + "/api/userDevice/getFamilySecurityDevice";

    public static final String SETCURITY_SET_CMD_WITH_DEVICE = ADDRESS_PREFIX + "/api/security/startSecurityByDeviceId";

    /**
     * Registration and unregistration form a matching pair under /api/jpush.
     */
    public static final String REGISTER_ALIAS_2_SERVER = ADDRESS_PREFIX + "/api/jpush/sendRegId";

    public static final String UNREGISTER_ALIAS_2_SERVER = ADDRESS_PREFIX + "/api/jpush/sendUnRegId";


}
