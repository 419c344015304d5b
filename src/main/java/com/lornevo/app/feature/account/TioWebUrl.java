/*
 * Page paths for the privacy policy, user agreement and VIP agreement, given as relative paths
 * beginning with a slash.
 */
package com.lornevo.app.feature.account;

public class TioWebUrl {
	/**
	 *    隐私政策
	 */
	public static  final String TIO_PRIVATE_POLICY = "/res/changyou_privacypolicy.html" ;

	/**
	 *   用户协议
	 */
	public static  final String  TIO_USER_PROTOCOL = "/res/changyou_userdeal.html" ;

	/**
	 * VIP 协议
	 */
	public static  final String  TIO_VIP_PROTOCOL = "/res/changyou_privacypolicy.html" ;



}
