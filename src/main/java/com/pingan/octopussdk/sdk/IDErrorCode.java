/*
 * Enumerates SDK result codes, each pairing a Chinese message, an English message and a numeric
 * code, and offers lookups from a code back to either message.
 */
package com.pingan.octopussdk.sdk;

/**
 *
 * 错误码
 *
 */
public enum IDErrorCode {
    SUCCESS ("成功"                     ,"operate successfully"                    , 200),//操作成功
    FAIL ("系统错误"                     ,"operate failed"			               , 601),	//操作失败
    PARAM_ERROR ("参数错误"              ,"param error"							   , 602),        //参数错误
    SESSION_NULL("sessionid为空"		, "ac sessionid is null"				   , 604),
    DEVICE_ID_NULL("设备id为空"			, "ac_deviceid_null_code"					,605),			//设备id为空
    ENCRYPT_CODE_NULL("3des加密key为空" , "ac_encryptkey_null_code"					,606),			//加密key为空
    DECRYPT_FAIL("3des解密失败"	        , "ac_decrypt_fail_code"					,607),			//解密失败
    UMCOMPRRESS_FAIL("解压缩失败"	    , "ac uncompress fail"						, 608),			//解压缩失败
    ENCRYPTKEY_NOT_HTTPS("获取加密key接口没有使用https", "ac get encryptkey not https"	, 609),		//获取加密key接口没有使用https
    /**
     * Built with the two-argument constructor, so name_en stays null and getNameEn(612) returns
     * null.
     */
    REDIS_SESSEION_TIMEOUT("the data stored in redis timeout expired",612);		//redis里面存储的数据超时了

    //该属性表示 编码 所对应的名字
    private String name;
    private String name_en;
    //该属性表示 编码
    private int code;

    private IDErrorCode(String name,int code) {
        this.name = name;
        this.code = code;
    }

    private IDErrorCode(String name, String name_en, int code )
    {
        this.name = name;
        this.name_en = name_en;
        this.code = code;
    }

    /**
     * Linear scan over values(): the first constant with the code wins, and an unknown code such
     * as 603 returns null.
     */
    public static String getName(int code) {
        for (IDErrorCode method : values()) {
            if (method.getcode() == code) {
                return method.name;
            }
        }
        return null;
    }
    public static String getNameEn(int code) {
        for (IDErrorCode method : values()) {
            if (method.getcode() == code) {
                return method.name_en;
            }
        }
        return null;
    }
    public String getName() {
        return name;
    }
    /**
     * The setters change the shared enum constant for the whole process, so later calls to
     * getName(int) or getcode() see the new value.
     */
    public void setName(String name) {
        this.name = name;
    }
    public int getcode() {
        return code;
    }
    public void setcode(int code) {
        this.code = code;
    }

}
