/*
 * Reads every contact from the contacts provider, sorted by display name, and builds one
 * PhoneNameInfo per contact holding its name, phone number and group header. The header is the
 * first letter of a pinyin form of the name, converted up to and including the first non-ASCII
 * character. It is set only when it differs from the previous contact's header. head, jsonObject
 * and contactData are fields reset by each getInformation call, so overlapping calls on one
 * instance would share them. Phone numbers come from a second query for each contact that has any.
 */
package com.welnovel.filetransmission.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

import com.welnovel.filetransmission.entitys.PhoneNameInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns contact rows into list entries whose first letter marks an index group.
 */
public class ContactType {
    private String head;
    private final Context context;
    private JSONObject jsonObject;
    private JSONObject contactData;


    public ContactType(Context context) {
        this.context = context;
    }

    // 读取所有联系人的姓名和电话，type 传给每个 PhoneNameInfo
    public List<PhoneNameInfo> getInformation(int type) throws JSONException {
        List<PhoneNameInfo> contacts = new ArrayList<>();
        // Resetting head ensures the first contact of every call gets a header, whatever the
        // previous call ended with.
        head = null;
        contactData = new JSONObject();
        // 获取通讯录
        Cursor cursor = context.getContentResolver().query(
                ContactsContract.Contacts.CONTENT_URI,
                null,
                null,
                null,
                "display_name COLLATE LOCALIZED ASC"
        );

        // 如果有联系人
        if (cursor.moveToFirst()) {
            // Column indexes are looked up once and reused for every row.
            int idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            do {
                // 创建pojo类
                PhoneNameInfo dataBean = new PhoneNameInfo("", "", type);
                jsonObject = new JSONObject();
                // Each contact's JSON object goes under the same "information" key and replaces
                // the one before, so contactData holds one contact at a time.
                contactData.put("information", jsonObject);

                // 分别获取每个联系人的 id  name
                String contactId = cursor.getString(idIndex);
                String name = cursor.getString(nameIndex);
                // 获取每个联系人是否有电话号码的标识：1是有， 0是没有
                int phoneNumberCount = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                // 将姓名存入json
                jsonObject.put("name", name);
                dataBean.setName(name);
                // 将姓名转成拼音，转换到第一个汉字为止
                char[] chars = name == null ? new char[0] : name.toCharArray();
                StringBuffer pinyin = new StringBuffer();
                HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
                format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
                format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                for (int i = 0; i < chars.length; i++) {
                    // 判断是否为非ASCII字符（如汉字）
                    if (chars[i] > 128) {
                        try {
                            // For a character with several readings, the first one is used. A
                            // character above 128 that has no pinyin fails here; the catch logs it
                            // and the loop moves on without appending.
                            pinyin.append(PinyinHelper.toHanyuPinyinStringArray(chars[i], format)[0]);
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        pinyin.append(chars[i]);
                    }
                }
                // A header is set only when the first character differs from the previous
                // contact's, so only the first entry of each group carries one. The comparison is
                // case-sensitive. A name with nothing to convert (none, or only emoji) gets an empty
                // header.
                String first = pinyin.length() > 0 ? pinyin.substring(0, 1) : "";
                // For example, "Amy" followed by "anna" gives headers "A" and then "a". After an
                // empty header, the next contact always gets one, even if that header is also
                // empty.
                if (head == null || head.isEmpty() || !head.equals(first)) {
                    head = first;
                    dataBean.setNameHead(head);
                }
                // HAS_PHONE_NUMBER is treated as a count: any positive value triggers the phone
                // query.
                if (phoneNumberCount > 0) {
                    // 绑定了电话的情况
                    String phoneNumber;
                    // contactId is placed directly in the selection text, which matches every
                    // phone row of that contact.
                    Cursor phoneCursor = context.getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                            null,
                            null
                    );
                    if (phoneCursor.moveToFirst()) {
                        // When a contact has several numbers, each overwrites the last, so the
                        // entry keeps the number from the final row.
                        do {
                            // 获取电话号码的类型，所有类型在ContactsContract.CommonDataKinds.Phone中
                            phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                            phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            jsonObject.put("phoneNumber", phoneNumber);
                            dataBean.setPhoneNumber(phoneNumber);
                        } while (phoneCursor.moveToNext());
                    }
                    // Each phone cursor is closed before the next contact's query runs.
                    phoneCursor.close();
                }
                contacts.add(dataBean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Logged at error level, the JSON holds only the last contact read.
        Log.e("联系人信息=====", contactData.toString());
        return contacts;
    }
}
