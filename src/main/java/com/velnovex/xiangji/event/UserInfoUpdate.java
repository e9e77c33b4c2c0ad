/*
 * Has no fields or methods, so an instance carries nothing but its type.
 */
package com.velnovex.xiangji.event;

public class UserInfoUpdate {
}
