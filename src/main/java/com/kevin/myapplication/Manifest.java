/*
 * Holds string constants naming two custom permissions, both built from the same package prefix.
 */
package com.kevin.myapplication;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * 自定义权限，权限名称为：包名+".permission.KW_SDK_BROADCAST"
         */
        public static final String KW_SDK_BROADCAST="com.sjyyx.lagymnq.vivo.permission.KW_SDK_BROADCAST";
        public static final String TT_PANGOLIN="com.sjyyx.lagymnq.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
