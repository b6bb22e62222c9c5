package sjw.core.monkeysphone.ui.screen.detailcable;

import android.view.Gravity;
import android.widget.Toast;
import app.carrier.Carrier;
import app.talretro.CableDetailActiveFilter;
import app.talretro.CableDetailBaseDateFilter;
import app.talretro.NonNullCableFilter;
import j$.util.DesugarArrays;
import java.util.ArrayList;
import plan.SharedPlan;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ServiceType;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.ToastUtil;
import app.util2.ViewHost;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {
    private static androidx.appcompat.app.c_2 context;
    Carrier cableCategory;
    ProductBundle cableState;
    ArrayList selectedItems, settopItems, pendingItems;

    /**
     * Checks a candidate product for slot i against carrier rules on a copy of the bundle, so
     * cableState is left unchanged whatever the result. Returns false after showing a toast or
     * dialog to the user. Returns true only when no rule for the current carrier rejects it.
     */
    private boolean canAddProduct(int i, Product item, Product rightItem, String planName) {
        if (Carrier.isSkGroup(cableCategory)) {
            if (cableState.hasDetail()) {
                String s = cableState.getDetail().getVatAmount();
                if(s.contains("한가족") && s.contains("할인") && item.getCategory() == ServiceType.NET) {
                    boolean isDiscountable = false;
                    // Math.max makes the loop run at least once. With no main items yet, slot 0 is
                    // still checked against the candidate when i is 0.
                    for (int h = 0; h < Math.max(1, cableState.countMainItems()); h++) {
                        // The candidate replaces the stored item at its own index, so the check
                        // sees the bundle as it would be after the change.
                        Product mainItem = i == h ? item : cableState.getMainItem(h);
                        if (mainItem.isDiscountable(s)) {
                            isDiscountable = true;
                            break;
                        }
                    }

                    ProductBundle tempCableState = new ProductBundle(cableState);
                    tempCableState.setMainItemAt(i, item, true);
                    Product mainItem = tempCableState.getMainItem(0);
                    // Both tests must pass: main item 0 of the projected bundle, if there is one,
                    // must be discountable, and at least one item from the loop must be.
                    if((mainItem != null && !mainItem.isDiscountable(s)) || !isDiscountable) {
                        ToastUtil.showToast(context, "한가족할인 결합은 100M 인터넷 상품만 결합 가능합니다.");
                        return false;
                    }

                }
            }

            if(item.getCategory() == ServiceType.NET || item.getCategory() == ServiceType.TV) {
                ProductBundle tempCableState = new ProductBundle(cableState);
                if(item.getCategory() == ServiceType.TV) {
                    tempCableState.setPairAt(i, item, rightItem);
                } else {
                    tempCableState.setMainItemAt(i, item, true);
                    tempCableState.setSubItemAt(i, rightItem, true);
                }
                int d = 0, apple = 0;
                // The limit checks sit inside the loop, so a count goes over its limit at the
                // first slot where the running count passes it. With three Air settops, d reaches
                // 3 on the third non-null settop and the method returns there.
                for(int t=0; t<tempCableState.getRightItems().length; t++) {
                    if(tempCableState.getRightItems()[t] != null && tempCableState.getRightItems()[t].getDetailText().toUpperCase().contains("AIR")) // Btv Air
                        d++;
                    if(d > 2) {
                        ToastUtil.showToastWithOffset(context, "\"Btv Air\" 셋톱은 최대 2대까지 가입 가능합니다.", Gravity.CENTER, 1);
                        return false;
                    }
                    // 인터넷 없이 Btv Air 셋톱 가입 불가능
                    if(item.getCategory().equals(ServiceType.NET) && tempCableState.countMainItems() == 0 && d > 0) {
                        ToastUtil.showToastWithOffset(context, "\"Btv Air\" 상품은 인터넷 동시청약 필수입니다.", Gravity.CENTER, 1);
                        return false;
                    }
                    // This does not depend on t and rejects on the first pass. rightItem must be
                    // non-null here, or getDetailText throws.
                    if(tempCableState.countMainItems() == 0 && item.getCategory() == ServiceType.TV && rightItem.getDetailText().toUpperCase().contains("AIR")) {
                        ToastUtil.showToastWithOffset(context, "\"Btv Air\" 상품은 인터넷 1회선당 최대 2대까지 선택가능합니다.",  Gravity.CENTER, 1);
                        return false;
                    }
                    if(item.getCategory() == ServiceType.TV && item.getDetailText().toUpperCase().contains("B TV")) {
                        if (item.getDetailText().toUpperCase().contains("POP")) {
                            // All non-null first-row products must pass the same filter. Which
                            // filter is used depends on whether the chosen B TV item is a POP
                            // variant.
                            if (!DesugarArrays.stream(tempCableState.getFirstRow()).filter(new NonNullCableFilter()).allMatch(new CableDetailBaseDateFilter())) {
                                ToastUtil.showToastWithOffset(context, "같은 계열 상품만 선택 가능합니다.", Gravity.CENTER, 1);
                                return false;
                            }
                        } else {
                            if (!DesugarArrays.stream(tempCableState.getFirstRow()).filter(new NonNullCableFilter()).allMatch(new CableDetailActiveFilter())) {
                                ToastUtil.showToastWithOffset(context, "같은 계열 상품만 선택 가능합니다.", Gravity.CENTER, 1);
                                return false;
                            }
                        }
                    }

                    if(tempCableState.getRightItems()[t] != null && tempCableState.getRightItems()[t].getDetailText().toUpperCase().contains("애플TV"))
                        apple++;
                    if(apple > 2) {
                        ToastUtil.showToastWithOffset(context, "\"애플TV\" 셋톱은 최대 2대까지 가입 가능합니다.", Gravity.CENTER, 1);
                        return false;
                    }
                }
            }
        }
        // A null item is allowed here, so clearing a slot is also checked. The KT, LG and Hello
        // blocks below call item.getCategory() without a null check.
        if((cableCategory == Carrier.LG) && (item == null || item.getCategory() == ServiceType.NET)) {
            ProductBundle tempCableState = new ProductBundle(cableState);
            tempCableState.setMainItemAt(i, item, true);
            tempCableState.setSubItemAt(i, rightItem, true);
            Product mainItem = tempCableState.getMainItem(0);
            // "HOME2" already contains "HOME", so that extra test never changes the result.
            if((cableCategory == Carrier.LG && mainItem != null) && !AppUtils.isEmpty(mainItem.getDetailText()) && (
                    planName.toUpperCase().contains("HOME") || planName.toUpperCase().contains("YO") || planName.contains("가족무한") || planName.toUpperCase().contains("HOME2")
            ) && mainItem.getDetailText().contains("200M")) {
                String s = String.format("%s은(는) 현재 %s 가입 불가 상품입니다.", mainItem.getDetailText(), planName);
                ToastUtil.showToast(context, s);
                return false;
            }
        }
        // On a Hello net line, a main item whose text or extra contains "안심" is rejected whenever
        // a plan name is set.
        if(cableCategory == Carrier.Hello && (item == null || item.getCategory() == ServiceType.NET)) {
            ProductBundle tempCableState = new ProductBundle(cableState);
            tempCableState.setMainItemAt(i, item, true);
            tempCableState.setSubItemAt(i, rightItem, true);
            Product mainItem = tempCableState.getMainItem(0);
            if(!AppUtils.isEmpty(planName) && mainItem != null) {
                String mainItemDetailText = mainItem.getDetailText();
                String mainItemExtra = mainItem.getExtra();
                if ((mainItemDetailText != null && mainItemDetailText.contains("안심")) ||
                        (mainItemExtra != null && mainItemExtra.contains("안심"))) {
                    String s = String.format("%s은(는) 현재 %s 가입 불가 상품입니다.", mainItem.getDetailText(), planName);
                    ToastUtil.showToast(context, s);
                    return false;
                }
            }
        }
        if(cableCategory == Carrier.KT) {
            if(item.getCategory() == ServiceType.TV) {
                ProductBundle tempCableState = new ProductBundle(cableState);
                tempCableState.setPairAt(i, item, rightItem);
                int k = 0;
                // Counts the tab4 settops on the projected bundle, so the candidate settop is
                // included.
                for(int j=0; j<tempCableState.getRightItems().length; j++) {
                    Product rightItem1 = tempCableState.getRightItems()[j];
                    if (rightItem1 != null && rightItem1.getDetailText().contains("지니TV") && rightItem1.getDetailText().contains("탭4")) {
                        k++;
                    }
                }
                // The internet-required check is made before the count limit, so a bundle with no
                // internet gets this message first.
                if (rightItem != null && rightItem.getDetailText().contains("지니TV 탭4") && !tempCableState.hasMainItems()) {
                    ToastUtil.showToast(context, "\"지니TV 탭4\" 셋톱은 인터넷 1회선 필수입니다.");
                    return false;
                }
                if(k > 2) {
                    ToastUtil.showToastWithOffset(context, "\"지니TV 탭4\" 셋톱은 최대 2대까지 가입 가능합니다.", Gravity.CENTER, 1);
                    return false;
                }
            }
            if(item.getCategory() == ServiceType.NET) {
                ProductBundle tempCableState = new ProductBundle(cableState);
                tempCableState.setMainItemAt(i, item, true);
                Product mainItem = tempCableState.getMainItem(0);
                boolean b = false;
                // This scans the current settops, not the projected ones. Only the NET slot
                // changes here, so the two are the same.
                if(cableState.getRightItems() != null) {
                    for (Product rightItem1 : cableState.getRightItems()) {
                        if (rightItem1 != null) {
                            String detailText = rightItem1.getDetailText();
                            if (detailText != null && detailText.contains("지니TV 탭4")) {
                                b = true;
                                break;
                            }
                        }
                    }
                }
                if(tempCableState.countMainItems() == 0 && b) {
                    ToastUtil.showToast(context, "\"지니TV 탭4\" 셋톱은 인터넷 1회선 필수입니다.");
                    return false;
                }
                // Any main item that is not discountable for the plan is rejected, and the method
                // returns false even when no message or dialog is shown.
                if (cableState.hasDetail() && mainItem != null && !mainItem.isDiscountable(planName)) {
                    if(planName.contains("프리미엄") && planName.contains("싱글")) {
                        boolean discountNotAllowed = false;
                        if (mainItem.getDetailText() != null) {
                            // Only getDetailText is null-checked, so getExtra must be non-null
                            // here.
                            discountNotAllowed = mainItem.getExtra().contains("GiGA Wi 싱글");
                        }
                        if (discountNotAllowed) {
                            ToastUtil.showToastWithOffset(context, "선택하신 인터넷은 프리미엄 싱글결합이 불가능한 상품입니다", Gravity.CENTER, 1);
                        } else {
                            showConditionDialog(false, false, null,null);
                        }
                    }
                    return false;
                }
                // The loop stops at length-1 so that ta+1 stays in range. A "GiGA Wi 싱글" line may
                // not be followed by a line that has a plan. The toast shows the line number
                // (ta+2) and takes its text from the stored cableState, not from the projected
                // one.
                for(int ta = 0; ta<tempCableState.getMainItems().length-1; ta++) {
                    Product mainItem2 = tempCableState.getMainItem(ta);
                    if(mainItem2 != null && mainItem2.getExtra().equals("GiGA Wi 싱글")) {
                        if (tempCableState.getMainItem(ta + 1) != null) {
                            if(!AppUtils.isEmpty(tempCableState.getMainItem(ta + 1).getPlanName())) {
                                String detailText = String.format("%d회선에 %s 상품이 선택되어 " +
                                        "GiGA Wi 인터넷 싱글 상품을 선택할 수 없습니다.", ta+2, cableState.getMainItem(ta+1).getDetailText());
                                ToastUtil.showToast(context, detailText);
                                return false;
                            }
                        }
                    }
                }
            }
        } else if(cableCategory == Carrier.LG) {
            if (item.getCategory() == ServiceType.NET || item.getCategory() == ServiceType.TV) {
                ProductBundle tempCableState = new ProductBundle(cableState);
                if (item.getCategory() == ServiceType.TV) {
                    tempCableState.setPairAt(i, item, rightItem);
                } else {
                    tempCableState.setMainItemAt(i, item, true);
                    tempCableState.setSubItemAt(i, rightItem, true);
                }

                if (item.getCategory() == ServiceType.NET) {
                    // Applies only when the main line (i == 0) is 100M. That allows at most two
                    // first-row lines, and the second settop must be the premium type.
                    if (cableCategory == Carrier.LG && i == 0 && item.getDetail(true).contains("100M")) {
                        // With a count of 3 or more the user gets an error. With exactly 2 the
                        // premium settop is checked, and the user is warned about installation but
                        // the change is still accepted.
                        if (tempCableState.countFirstRow() > 2) {
                            ToastUtil.showToast(context, "100메가 인터넷에 다셋톱 선택 시\n 고급형 셋톱 포함 2회선 까지만 청약 가능합니다.");
                            return false;
                        } else if (tempCableState.countFirstRow() > 1) {
                            if (!tempCableState.getRightItems()[1].getDetailText().contains("고급")) {
                                ToastUtil.showToast(context, "100메가 인터넷에 다셋톱 선택 시\n 고급형 셋톱만 청약 가능합니다.");
                                return false;
                            } else { // 고급형 셋톱
                                MessageDialog dialog = new MessageDialog(context);
                                dialog.setTitleText("현장 TV 상품에 따라 설치가 어려울 수 있어\n확인 후 접수 바랍니다.");
                                dialog.setOkButton("확인", null);
                                dialog.show();
                            }
                        }
                    }
                } else {
                    int f = 0;
                    for (int xi = 0; xi < tempCableState.getFirstRow().length; xi++) {
                        if (tempCableState.getFirstRow()[xi] != null) {
                            // Line 0 is the main line. The listed TV products are rejected on any
                            // later line.
                            if (xi > 0) {
                                String text = tempCableState.getFirstRow()[xi].getDetail(true);
                                if ((text.contains("프라임") && text.contains("라이트"))
                                        || (text.contains("프리미엄") && text.contains("VOD"))
                                        || text.contains("디즈니")
                                        || (text.contains("프리미엄") && text.contains("내맘대로"))
                                        || text.contains("티빙")
                                        || text.contains("넷플릭스")
                                        || text.contains("환승")
                                        || text.contains("유플레이")) {
                                    ToastUtil.showToastWithOffset(context, "\"" + text + "\" TV상품은 메인 회선으로만 청약 가능합니다.", Gravity.CENTER, 1);
                                    return false;
                                }
                            }
                        }
                        if (tempCableState.getRightItem(xi) != null) {
                            if (tempCableState.getRightItem(xi).getDetailText().equals("크롬캐스트")) {
                                f++;
                            }
                        }
                    }

                    // A UHD3 settop on the first line is allowed only under a special plan.
                    if(!isSpecialPlan() &&(tempCableState.getRightItems()[0] != null && tempCableState.getRightItems()[0].getDetail(true).contains("UHD3"))) {
                        ToastUtil.showToastWithOffset(context, "\"UHD3\" 셋톱상품은 추가 회선으로만 청약 가능합니다.", Gravity.CENTER, 1);
                        return false;
                    }

                    if(f > 2) {
                        ToastUtil.showToastWithOffset(context, "\"크롬캐스트\" 셋톱은 최대 2대까지 가입 가능합니다.", Gravity.CENTER, 1);
                        return false;
                    }

                    // Repeats the 100M settop rule for TV changes. Here the stored main line 0 is
                    // checked, and the check runs only when the projected bundle has more than one
                    // settop and slot i is filled.
                    if (cableCategory == Carrier.LG && cableState.getMainItems()[0] != null && cableState.getMainItems()[0].getDetail(true).contains("100M") && tempCableState.countRightItems() > 1 && tempCableState.getRightItems()[i] != null && (rightItem != null && !rightItem.getDetailText().isEmpty())) {
                        // i above 2 means a fourth line or later. It is counted by index, not by
                        // the number of filled lines.
                        if (i > 2) {
                            ToastUtil.showToast(context, "100메가 인터넷에 다셋톱 선택 시\n고급형 셋톱 포함 2회선 까지만 청약 가능합니다.");
                            return false;
                        } else {
                            if (!tempCableState.getRightItems()[1].getDetailText().contains("고급")) {
                                ToastUtil.showToast(context, "100메가 인터넷에 다셋톱 선택 시\n고급형 셋톱만 청약 가능합니다.");
                                return false;
                            } else {
                                MessageDialog dialog = new MessageDialog(context);
                                dialog.setTitleText("현장 TV 상품에 따라 설치가 어려울 수 있어\n확인 후 접수 바랍니다.");
                                dialog.setOkButton("확인", null);
                                dialog.show();
                            }
                        }
                    }
                }

                // Uses the projected arrays only for the side this change touches, and the stored
                // arrays for the other side.
                Product[] mainItems = item.getCategory().equals(ServiceType.NET) ? tempCableState.getMainItems() : cableState.getMainItems();
                // rightItem must be non-null here, or this throws.
                Product[] rightItems = rightItem.getCategory().equals(ServiceType.SETTOP) ? tempCableState.getRightItems() : cableState.getRightItems();

                int maxDeviceCount = 0; // 셋톱 포함 인터넷 장비 최대 담을 수 있는 수
                if(mainItems[0] != null) {
                    // 500M and gigabit main lines allow two listed devices, other speeds allow
                    // one, and no main line allows zero. Any text containing "G" counts as fast,
                    // so "100M" gives 1 and "1G" gives 2.
                    if (mainItems[0].getDetailText().contains("500M") || mainItems[0].getDetailText().contains("G") || mainItems[0].getDetailText().contains("기가")) {
                        maxDeviceCount = 2;
                    } else {
                        maxDeviceCount = 1;
                    }
                }

                int settopCount = 0;
                for (int z = 0; z < rightItems.length; z++) {
                    if (rightItems[z] != null) {
                        if (rightItems[z].getDetailText().contains("프리") || rightItems[z].getDetailText().contains("크롬캐스트")) {
                            settopCount++;
                        }
                    }
                }


                // 요금제 없이 장비만으로 구성하는 경우 제한
                if(item.getCategory() == ServiceType.NET && cableState.hasRightItems() && AppUtils.isEmpty(item.getDetailText()) && cableState.getMainItems()[(i+1)] == null) {
                    int count = 0;
                    for(int it = 0; it<cableState.getRightItems().length; it++) {
                        if(cableState.getRightItems()[it] != null
                                && (cableState.getRightItems()[it].getDetailText().contains("프리") || cableState.getRightItems()[it].getDetailText().contains("크롬"))) {
                            count = 1;
                            break;
                        }
                    }
                    if(count > maxDeviceCount) {
                        ToastUtil.showToast(context, "\"크롬캐스트, U+tv 프리5 SE, U+tv 프리4 SE/LE, 프리3 LE, U+tv 프리5 for iPad\" 상품은 인터넷 500M 이상 셋톱 2대, 인터넷 100M 셋톱 1대까지 청약 가능합니다.");
                        return false;
                    }
                }

                // The message depends on whether a NET or TV change caused the overflow, and for
                // TV on whether any internet line remains.
                if (settopCount > maxDeviceCount) {
                    if (item.getCategory().equals(ServiceType.NET)) {
                        ToastUtil.showToast(context, "\"크롬캐스트, U+tv 프리5 SE, U+tv 프리4 SE/LE, 프리3 LE, U+tv 프리5 for iPad\" 상품은 인터넷 500M 이상 셋톱 2대, 인터넷 100M 셋톱 1대까지 청약 가능합니다.");
                    } else {
                        if (tempCableState.hasMainItems()) {
                            ToastUtil.showToast(context, "\"크롬캐스트, U+tv 프리5 SE, U+tv 프리4 SE/LE, 프리3 LE, U+tv 프리5 for iPad\" 상품은 인터넷 500M 이상 셋톱 2대 청약 가능합니다.");
                        } else {
                            ToastUtil.showToast(context, "\"크롬캐스트, U+tv 프리5 SE, U+tv 프리4 SE/LE, 프리3 LE, U+tv 프리5 for iPad\" 셋톱은 인터넷 1회선 필수입니다.");
                        }
                    }
                    return false;
                }
                if(item.getCategory() == ServiceType.NET) {
                    // This only warns and does not reject. The change is still accepted.
                    if((item.getDetailText().contains("광랜") || item.getDetailText().contains("100M")) && tempCableState.getPlan() != null && planName.contains("투게더")) {
                        if(tempCableState.getPlan() instanceof SharedPlan) { // 나눠쓰기 요금제
                            ToastUtil.showToast(context, "인터넷 11,000원 할인은 500M이상 인터넷에만 적용됩니다.");
                        }
                    }
                }

                // Runs on every LG NET or TV change that passes all the checks above.
                checkUhdPackage();
            }
        } else if(cableCategory == Carrier.Hello) {
            if (item.getCategory() == ServiceType.NET) {
                boolean hasNetPro = false;
                if(cableState.hasFirstRow()) {
                    // Clearing the only net line at slot 0 is blocked while any first-row product
                    // is a Pro product, because Pro needs internet.
                    if(AppUtils.isEmpty(item.getDetailText()) && cableState.countMainItems() == 1) {
                        if(i == 0) {
                            if (cableState.getFirstRow() != null) {
                                for (Product p : cableState.getFirstRow()) {
                                    if (p != null) {
                                        String detailText = p.getDetailText();
                                        if (detailText != null && detailText.contains("Pro")) {
                                            hasNetPro = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (hasNetPro) {
                                ToastUtil.showToastWithOffset(context, "'Pro' 상품은 인터넷 1회선 가입 후 선택 가능합니다.", Gravity.CENTER, 1);
                                return false;
                            }
                        }
                    }
                }
            } else if (item.getCategory() == ServiceType.TV) {
                ProductBundle tempCableState = new ProductBundle(cableState);
                tempCableState.setPairAt(i, item, rightItem);
                Product cableLineNet = tempCableState.getFirstRowItem(0);

                // On later lines an HD (not UHD) 뉴베이직 is rejected when the main TV line is 이코노미.
                // Any later line with 디즈니 is rejected, with a message that depends on whether the
                // candidate is itself 디즈니.
                for (int xi = 0; xi < tempCableState.getFirstRow().length; xi++) {
                    if (xi > 0) {
                        Product p = tempCableState.getFirstRowItem(xi);
                        if (cableLineNet != null && p != null) {
                            if(cableLineNet.getDetailText().contains("이코노미")) {
                                if(p.getDetailText().contains("뉴베이직") && p.getDetailText().contains("HD") && !p.getDetailText().contains("UHD")) {
                                    ToastUtil.showToastWithDuration(context, "\"HD 뉴베이직\" TV상품은 메인 회선이 \"UHD 뉴베이직\" 일 경우 청약 가능합니다.(2회선부터 선택 가능)", Toast.LENGTH_LONG);
                                    return false;
                                }
                            }
                        }
                    }
                    if (tempCableState.getFirstRowItem(xi) != null && xi > 0) {
                        if (tempCableState.getFirstRowItem(xi).getDetailText().contains("디즈니")) {
                            if(item.getDetailText().contains("디즈니")) {
                                ToastUtil.showToast(context, "\"디즈니+\" TV상품은 메인 회선으로만 청약 가능합니다.");
                            } else {
                                ToastUtil.showToast(context, "\"디즈니+\" 이하 요금제만 선택가능합니다.");
                            }
                            return false;
                        }
                    }
                }

                if(cableLineNet != null) {
                    if(cableLineNet.getDetailText().contains("뉴베이직") || cableLineNet.getDetailText().contains("이코노미")) {
                        // getDetail(true) is tested for HD without UHD, because "UHD" also
                        // contains "HD".
                        if(cableLineNet.getDetail(true).contains("HD") && (!cableLineNet.getDetail(true).contains("UHD"))) {
                            ToastUtil.showToastWithDuration(context, "\"" + cableLineNet.getDetailText() + "\" TV상품은 메인 회선으로 청약 불가능합니다. (2회선부터 선택 가능)", Toast.LENGTH_LONG);
                            return false;
                        }
                    }
                }
                if(item.getDetailText().contains("Pro")) { // Pro 상품은 인터넷 필수 선택
                    // The stored bundle is checked, since a TV change does not touch the internet
                    // lines.
                    if(!cableState.hasMainItems()) {
                        ToastUtil.showToastWithOffset(context, "'Pro' 상품은 인터넷 1회선 가입 후 선택 가능합니다.", Gravity.CENTER, 1);
                        return false;
                    }
                }
                if(tempCableState.countFirstRow() > 1) {
                    boolean hasOtherItem = false, hasProItem = false;
                    // Reads indices 0 to countFirstRow()-1 without null checks, so this assumes
                    // the filled first-row lines are packed from index 0.
                    for(int k=0; k<tempCableState.countFirstRow(); k++) {
                        if(tempCableState.getFirstRow()[k].getDetailText().toUpperCase().contains("PRO"))
                            hasProItem = true;
                        else
                            hasOtherItem = true;
                    }

                    // Pro and non-Pro TV products may not be mixed across lines. The message
                    // depends on the candidate's type and on whether it is the main line.
                    if(hasProItem && hasOtherItem) { // 논프로 + 프로
                        if(item.getDetailText().toUpperCase().contains("PRO")) { // Pro 상품 선택시 다회선 Pro 만 선택 가능
                            if(i == 0)
                                ToastUtil.showToast(context, "'메인회선으로 'Pro' 상품 선택 시 'Pro' 상품만 다회선으로 선택이 가능합니다.'");
                            else
                                ToastUtil.showToast(context, "'메인회선이 'Pro' 상품이 아닐 경우 다회선 선택이 불가합니다.'");
                        } else { // NonPro
                            if(i == 0)
                                ToastUtil.showToast(context, "'메인회선이 'Pro' 상품이 아닐 경우 다회선 선택이 불가합니다.'");
                            else
                                ToastUtil.showToast(context, "'메인회선으로 'Pro' 상품 선택 시 'Pro' 상품만 다회선으로 선택이 가능합니다.'");
                        }
                        return false;
                    }
                }
            }
        }
        return true;
    }


}
