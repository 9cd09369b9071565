/*
 * Supplies two fixed lists of folder-category entries. Each list is built once on first request
 * and then cached in a public static field. getListOne returns four media categories and
 * getListTwo returns a single new-folder entry. Every entry gets a Chinese and an English name, a
 * creation time, a background image and a color resource.
 */
package com.prilania.vtbfiletransfer.common;

import com.wwzhc.wanji.R;
import com.prilania.vtbfiletransfer.entitys.FileClassEntity;

import java.util.ArrayList;
import java.util.List;

public class DataProvider {
    /**
     * Stays null until getListOne first runs; because the field is public, code that assigns it
     * directly bypasses the lazy setup.
     */
    public static List<FileClassEntity> listOne;

    /**
     * Builds the list only when the field is null, so later calls return the same mutable list,
     * and any additions or removals by callers persist.
     */
    public static List<FileClassEntity> getListOne() {
        if (listOne == null) {
            listOne = new ArrayList<>();
            FileClassEntity fileClassEntity=new FileClassEntity();
            fileClassEntity.setName("我的图片");
            fileClassEntity.setNameTwo("My picture");
            // Times are in milliseconds and one second apart per entry, so sorting by creation
            // time keeps this insertion order.
            fileClassEntity.setCreateTime(1578377259000L);
            fileClassEntity.setBgId(R.mipmap.bg_file_four);
            fileClassEntity.setCorlorId(R.color.colorPurple9C6);
            // Every built-in entry is marked deletable.
            fileClassEntity.setShowDelete(true);
            listOne.add(fileClassEntity);

            fileClassEntity=new FileClassEntity();
            fileClassEntity.setName("我的视频");
            fileClassEntity.setNameTwo("My video");
            fileClassEntity.setCreateTime(1578377260000L);
            fileClassEntity.setBgId(R.mipmap.bg_file_three);
            fileClassEntity.setCorlorId(R.color.colorYellowFEB);
            fileClassEntity.setShowDelete(true);
            listOne.add(fileClassEntity);

            fileClassEntity=new FileClassEntity();
            fileClassEntity.setName("我的音乐");
            fileClassEntity.setNameTwo("My music");
            fileClassEntity.setCreateTime(1578377261000L);
            fileClassEntity.setBgId(R.mipmap.bg_file_one);
            fileClassEntity.setCorlorId(R.color.colorOrangeFD8);
            fileClassEntity.setShowDelete(true);
            listOne.add(fileClassEntity);

            fileClassEntity=new FileClassEntity();
            fileClassEntity.setName("我的文档");
            fileClassEntity.setNameTwo("My documents");
            fileClassEntity.setCreateTime(1578377262000L);
            fileClassEntity.setBgId(R.mipmap.bg_file_five);
            fileClassEntity.setCorlorId(R.color.colorBlue53B);
            fileClassEntity.setShowDelete(true);
            listOne.add(fileClassEntity);

        }
        return listOne;
    }

    public static List<FileClassEntity> listTwo;

    /**
     * Same lazy caching as getListOne, but holding one entry.
     */
    public static List<FileClassEntity> getListTwo() {
        if (listTwo == null) {
            listTwo = new ArrayList<>();
            FileClassEntity fileClassEntity=new FileClassEntity();
            fileClassEntity.setName("新建文件夹");
            fileClassEntity.setNameTwo("New folder");
            fileClassEntity.setCreateTime(1578377280000L);
            fileClassEntity.setBgId(R.mipmap.bg_file_six);
            fileClassEntity.setCorlorId(R.color.colorGreyCCC);
            fileClassEntity.setShowDelete(true);
            listTwo.add(fileClassEntity);

        }
        return listTwo;
    }
}
