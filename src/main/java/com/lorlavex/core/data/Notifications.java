/*
 * Fixed set of notification kinds, each paired with a string key. The keys do not follow the
 * constant names: OrderCancelled carries "orderCanceled" and DCXUsedForOrder keeps its capitals.
 * Matching against incoming data must therefore use key rather than name().
 */
package com.lorlavex.core.data;

public enum Notifications {
  ReviewRestaurant("reviewRestaurant"),
  AdminSendDCXCoin("adminSendDcxCoin"),
  PaymentSuccess("paymentSuccess"),
  DailyTaskDCXCoinReceived("dailyTaskDCXCoinRecieved"),
  DCXUsedForOrder("DCXUsedForOrder"),
  FollowingSomeone("followingSomeone"),
  FoodieLevelComplete("foodieLevelComplete"),
  LikeRestaurant("likeRestaurant"),
  NewBadgeAdded("newBadgeAdded"),
  UserArrived("userArrived"),
  OrderCancelled("orderCanceled"),
  OrderConfirmed("orderConfirmed"),
  OrderManuallyFinish("orderManuallyFinish"),
  OrderCompleted("orderCompleted"),
  Chat("chat"),
  QRScanned("qrScanned"),
  ReceivedRatingRestaurant("recivedRatingRestaurant"),
  RefundDCXCoinAdded("refundDCXCoinAdded"),
  RestaurantAccept("resturantAccept"),
  ReviewComment("reviewComment"),
  ReviewLike("reviewLike"),
  ShareNewChefOrder("shareNewChefOrder"),
  TipsSendSuccess("tipsSendSuccess"),
  ChefPaymentSuccess("chefPaymentSuccess"),
  NewChefOrder("newChefOrder"),
  UserSendDcxCoin("userSendDcxCoin");

  /**
   * Compared exactly as written, including letter case; no lookup from key to constant is defined
   * here.
   */
  public final String key;

  Notifications(String str){
    this.key = str;
  }
}
