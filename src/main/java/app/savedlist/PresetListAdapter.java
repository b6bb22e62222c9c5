package app.savedlist;

import app.plan4.CartItem2;
import app.plan4.CouponInfo;
import app.plan4.OrderData;
import app.carrier.Carrier;
import app.ui.binding.PlayerBinding;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.ToastUtil;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import api.response.BaseApiClient;
import api.response.PlanListParser;
import api.response.ResultData;

import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;

/**
 * 저장된 데이터 리스트 어댑터
 * 모바일과 케이블 데이터를 모두 처리하며, 아이템 선택 및 삭제 등의 기능 제공
 */
public class PresetListAdapter extends RecyclerView.Adapter {
    // 선택된 아이템의 ID를 저장하는 Set
    private final Set selectedIds = new HashSet<>();
    // 데이터 불러오기 후 창 닫기를 전달하는 콜백 인터페이스
    private SavedDataFragment.DismissCallback listener;
    // 상세 화면 Intent 실행을 전달하는 콜백 인터페이스
    private SavedDataFragment.IntentCallback launcher;
    // 삭제 후 목록 상태를 전달하는 콜백 인터페이스
    private SavedDataFragment.SelectionCallback selectionCallback;
    // 아이템 삭제 이벤트를 전달하는 콜백 인터페이스
    private SavedDataFragment.CheckCallback deleteCallback;
    // 선택 모드 활성화 여부
    private boolean selectionMode = false;
    // 리스트에 표시할 데이터 목록
    private final ArrayList items;
    // 모바일/케이블 구분 플래그 (true: 모바일, false: 케이블)
    private boolean isMobile;
    // 현재 Adapter를 소유한 Fragment
    private Fragment fragment;

    /**
     * 어댑터 생성자
     * @param isMobile 모바일 데이터 표시 여부
     * @param items 표시할 데이터 목록
     */
    public PresetListAdapter(boolean isMobile, ArrayList items) {
        this.isMobile = isMobile;
        this.items = items;
    }

    /**
     * 선택된 아이템들을 삭제하고 UI를 업데이트하는 메서드
     * @param isSingle 단일 아이템 삭제 여부(true면 삭제 시 토스트 메세지 출력)
     * @param isMobile 모바일/케이블 구분
     * @param ids 삭제할 아이템 ID 배열
     */
    private void deleteItems(boolean isSingle, boolean isMobile, String... ids) {
        ArrayList sameArr = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < ids.length; j++) {
                // Every item whose note equals one of the requested ids is collected, duplicates
                // included, so removeAll after a successful response drops all matching rows. With
                // no match nothing is removed locally, but the server request still goes out.
                if (((CouponInfo) items.get(i)).getNote().equals(ids[j])) {
                    sameArr.add(items.get(i));
                }
            }
        }

        BaseApiClient apiClient = new PlanListParser(fragment.requireContext(), isMobile, PlanListParser.RequestType.PRESET_DELETE) {
            @Override
            public void onResult(int requestCode, ResultData data) {
                // The list is changed only when the result code is "Y". On any other code the
                // items and the selection stay as they were and the server message from getPages
                // is shown.
                if (data.getResultCode().equals("Y")) {
                    items.removeAll(sameArr);
                    selectedIds.clear();

                    notifyDataSetChanged();
                    if (isMobile) {
                        // Both callbacks get whether the list is now empty plus the mobile flag.
                        // The two branches differ only in that flag, so they pass the same value
                        // as the isMobile argument.
                        selectionCallback.onSelectionChanged(getItemCount() == 0, true);
                        deleteCallback.onCheckChanged(getItemCount() == 0, true);
                    } else {
                        selectionCallback.onSelectionChanged(getItemCount() == 0, false);
                        deleteCallback.onCheckChanged(getItemCount() == 0, false);
                    }

                    // A single delete from the confirm dialog shows a toast; a bulk delete from
                    // deleteSelected stays silent on success.
                    if (isSingle)
                        ToastUtil.showToast(fragment.requireContext(), "삭제되었습니다.");
                } else
                    ToastUtil.showToast(fragment.requireContext(), data.getPages());
            }
        };

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            // The ids are joined with commas and no spaces, e.g. {"3","7","9"} becomes "3,7,9".
            // The i > 0 check keeps a comma off the front; the length check also leaves out a
            // comma while everything appended so far is empty.
            if (i > 0 && sb.length() > 0)
                sb.append(",");
            sb.append(ids[i]);
        }

        // The parameter name depends on the list type: mobile presets send BMC_idx_arr, cable
        // presets send BMCC_idx_arr.
        if (isMobile)
            apiClient.addParam("BMC_idx_arr", sb.toString());
        else
            apiClient.addParam("BMCC_idx_arr", sb.toString());

        apiClient.request(true, true);
    }

    /**
     * 아이템 내용 클릭 처리(선택 모드면 체크박스 토글, 아니면 데이터 불러오기)
     */
    private void onContentClick(PresetViewHolder v, View view) {
        if (selectionMode) {
            v.checkBox.performClick();
        } else {
            v.onLoadClick();
        }
    }

    /**
     * 아이템 삭제 확인 처리
     */
    private void confirmDelete(String id, View view) {
        deleteItems(true, isMobile, id);
    }

    /**
     * 아이템 삭제 버튼 클릭 처리
     */
    private void onDeleteClick(PresetViewHolder v, View view) {
        // The id is read before the mode check so both branches use the note of the row as it
        // stood at click time.
        String id = ((CouponInfo) items.get(v.getAdapterPosition())).getNote();
        if (selectionMode) {
            if (selectedIds.contains(id))
                selectedIds.remove(id);
            else
                selectedIds.add(id);
            // Only this row is rebound, so its checkbox image reflects the toggled membership in
            // selectedIds.
            notifyItemChanged(v.getAdapterPosition());
        } else {
            // Outside selection mode the checkbox acts as a per-row delete button and asks for
            // confirmation first.
            MessageDialog dlg = new MessageDialog(fragment.requireContext()).setTitleText("해당 데이터를 삭제하시겠습니까?").setOkListener(v1 -> this.confirmDelete(id, v1)).setCancelListener(null);
            dlg.show();
        }
    }

    /**
     * 상세 정보 화면(MobileDetailActivity / CableDetailActivity)으로 이동
     */
    private void openDetail(CouponInfo item, boolean isMobile) {
        Intent intent;

        if (isMobile)
            intent = new Intent(fragment.requireContext(), MobileDetailActivity.class);
        else
            intent = new Intent(fragment.requireContext(), CableDetailActivity.class);

        Bundle bundle = new Bundle();
        // The preset key goes in a Bundle, while the carrier values from getStartPeriod and
        // getEndPeriod go in as separate extras. putExtras merges the bundle into the same intent.
        bundle.putString("presetIdx", item.getNote());

        intent.putExtra("telecom", item.getStartPeriod());
        intent.putExtra("subTelecom", item.getEndPeriod());
        intent.putExtras(bundle);
        // CLEAR_TOP means that if a detail activity of this class is already on the back stack,
        // the activities above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launcher.onIntent(intent);
    }

    /**
     * 전체 데이터 삭제
     */
    public void deleteAll() {
        new PlanListParser(fragment.requireContext(), isMobile, PlanListParser.RequestType.PRESET_DELETE_ALL) {
            @Override
            public void onResult(int requestCode, ResultData data) {
                if (data.getResultCode().equals("Y")) {
                    items.clear();
                    selectedIds.clear();

                    notifyDataSetChanged();

                    // Unlike deleteItems, this passes the adapter's own isMobile field rather than
                    // a caller-supplied flag.
                    selectionCallback.onSelectionChanged(getItemCount() == 0, isMobile);
                    deleteCallback.onCheckChanged(getItemCount() == 0, isMobile);
                } else
                    ToastUtil.showToast(fragment.requireContext(), data.getPages());
            }
        }.request(true, true);
    }

    /**
     * 복수 아이템 삭제
     */
    public void deleteSelected(boolean isMobile) {
        int size = selectedIds.size();
        // toArray with a presized array fills the array in the set's iteration order; that order
        // carries no meaning here. An empty selection still sends a request with an empty id
        // string.
        String[] ids = (String[]) selectedIds.toArray(new String[size]);
        deleteItems(false, isMobile, ids);
    }

    /**
     * 선택된 아이템 ID Set 반환
     */
    public Set getSelection() {
        return selectedIds;
    }

    /**
     * 선택 모드 활성화 여부 반환
     */
    public boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * ViewHolder 생성 (View가 처음 만들어질 때 호출)
     * viewType 대신 isMobile 값에 따라 MobileViewHolder 또는 CableViewHolder를 생성
     */
    @Override
    public PresetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PresetViewHolder holder;
        if (isMobile) {
            // 모바일 용 ViewHolder 생성
            holder = new MobileViewHolder(PlayerBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
            // 케이블 용 ViewHolder 생성
            holder = new CableViewHolder(PlayerBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
        // The holder stores the list type so onConfirmLoad can open the matching detail screen
        // without reading the adapter field again.
        holder.setFlag(isMobile);

        // 이 목록에서 사용하지 않는 뷰 숨김
        holder.binding.labelNote.setVisibility(View.GONE);
        holder.binding.dividerBottom.setVisibility(View.GONE);

        // The row and the checkbox have separate handlers. A row tap in selection mode forwards to
        // the checkbox through performClick, so toggling logic lives only in onDeleteClick.
        holder.itemView.setOnClickListener(v -> this.onContentClick(holder, v)); // 아이템 클릭 이벤트 설정
        holder.checkBox.setOnClickListener(v -> this.onDeleteClick(holder, v)); // 아이템 체크박스 클릭 이벤트 설정
        return holder;
    }

    /**
     * 선택 모드 설정 및 UI 업데이트(checkbox 등 표시 조정)
     */
    public void setSelectionMode(boolean isSelectionMode) {
        this.selectionMode = isSelectionMode;
        // Entering selection mode always starts with an empty selection; leaving it keeps the ids
        // until the next delete or re-entry.
        if (selectionMode)
            selectedIds.clear();

        // A full rebind is needed because every row's checkbox image depends on the mode.
        notifyDataSetChanged();
    }

    /**
     * Adapter를 소유한 Fragment 설정
     * Context 접근 및 삭제 모드 확인에 필요
     */
    public void setFragment(Fragment f) {
        this.fragment = f;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Fragment와의 콜백 설정
     *
     * @param dismissCallback    데이터 불러오기 후 Fragment 클로즈를 위한 콜백
     * @param launcher           Intent 실행을 위한 콜백
     * @param selectionCallback  삭제 후 목록 상태 콜백
     * @param deleteCallback     삭제 상태 변경 콜백
     */
    public void setCallbacks(
            final SavedDataFragment.DismissCallback dismissCallback,         // 데이터 불러오기 후 Fragment 클로즈를 위한 콜백
            final SavedDataFragment.IntentCallback launcher,         // Intent 실행을 위한 콜백
            final SavedDataFragment.SelectionCallback selectionCallback,     // 삭제 후 목록 상태 콜백
            final SavedDataFragment.CheckCallback deleteCallback      // 삭제 완료 콜백
    ) {
        this.listener = dismissCallback;
        this.launcher = launcher;
        this.selectionCallback = selectionCallback;
        this.deleteCallback = deleteCallback;
    }

    /**
     * ViewHolder 데이터 바인딩
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PresetViewHolder) holder, position);
    }

    /**
     * ViewHolder와 Adapter 간 바인딩 처리
     */
    public void bindItem(PresetViewHolder holder, int position) {
        if (selectionMode) {
            // In selection mode the checkbox's selected state comes from the set, so recycled
            // holders do not carry over a stale check.
            holder.checkBox.setSelected(selectedIds.contains(((CouponInfo) items.get(position)).getNote()));
            holder.checkBox.setImageResource(2131231681);
            // Resource 0 clears the background that is set outside selection mode.
            holder.checkBox.setBackgroundResource(0);
        } else {
            holder.checkBox.setImageResource(2131231034);
            holder.checkBox.setBackgroundResource(2131231585);
        }
        holder.bindData((CouponInfo) items.get(position));
    }

    /**
     * 추상 ViewHolder 클래스
     * isMobile 여부에 따라 MobileViewHolder와 CableViewHolder로 분기
     */
    abstract class PresetViewHolder extends RecyclerView.ViewHolder {
        //ViewHolder 동일한 바인딩을 사용하기 위해 부모 바인딩 사용
        protected PlayerBinding binding;
        private final ImageView checkBox; // 삭제 체크박스 리스너 처리
        private CouponInfo item; // 현재 바인딩 된 아이템 정보
        private boolean selected; // 현재 바인딩 된 아이템이 cable인지 mobile인지 판단 여부

        /**
         * ViewHolder 생성자
         * RecyclerView.LayoutParams 설정을 기본적으로 수행
         */
        public PresetViewHolder(PlayerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.checkBox = binding.imageMain;
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            ));
        }

        /**
         * 서브클래스별로 구현해야 하는 추상 메서드
         * 상세 정보 라인을 문자열 배열로 반환
         */
        protected abstract String[] getDetailLines(CouponInfo item);

        /**
         * 아이템 데이터 바인딩
         */
        private void bindData(CouponInfo item) {
            this.item = item;
            bindTelecomIcon();
            binding.labelSubtitle.setText(AppUtils.isEmpty(item.getName()) ? "제목없음" : item.getName());
            bindDetails();
        }

        /**
         * 로드 클릭 처리(현재 내가 저장한 데이터 호출)
         */
        private void onLoadClick() {
            // This cast requires the owning fragment to be a SavedDataFragment, otherwise a
            // ClassCastException is thrown. In delete mode a row tap toggles selection instead of
            // offering a load.
            if (!((SavedDataFragment) fragment).isDeleteMode()) {
                MessageDialog dlg = new MessageDialog(itemView.getContext());
                dlg.setTitleText(item.getName() + "\n해당 데이터를 불러오시겠습니까?");
                dlg.setOkListener(v -> onConfirmLoad(dlg, v));
                dlg.setCancelListener(null);
                dlg.show();
            } else {
                checkBox.performClick();
            }
        }

        /**
         * 로드 확인 처리(데이터 호출 후 창 닫기)
         */
        private void onConfirmLoad(MessageDialog dlg, View v) {
            // The detail screen is opened before the dialog and the owning fragment are dismissed.
            openDetail(item, selected);
            dlg.dismiss();
            listener.onDismiss();
        }

        /**
         * 상세 정보 표시
         * 텍스트에 서식을 적용하고 레이아웃에 설정
         */
        private void bindDetails() {
            String[] lines = getDetailLines(item);
            SpannableStringBuilder builder = new SpannableStringBuilder();

            for (int i = 0; i < lines.length; i++) {
                // Empty lines are skipped, but the newline check uses the raw index, so a skipped
                // first line still leads to a newline before the next shown line.
                if (AppUtils.isEmpty(lines[i])) continue;

                if (i > 0) builder.append("\n");

                String line = lines[i];
                SpannableString spannable = new SpannableString(line);
                // The span covers up to and including the first "|", e.g. "TV | x" styles "TV |"
                // (split 4). With no "|" indexOf gives -1, split is 0, and the prefix spans are
                // empty.
                int split = line.indexOf("|") + 1;

                spannable.setSpan(new ForegroundColorSpan(0xFFAAAAAA), 0, split, 0);
                spannable.setSpan(new RelativeSizeSpan(1.2f), 0, split, 0);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, split, 0);

                // Any line containing "미적용" has its value part greyed out like the label.
                if (line.contains("미적용")) {
                    spannable.setSpan(new ForegroundColorSpan(0xFFAAAAAA),
                            split, line.length(), 0);
                }

                builder.append(spannable);
            }

            binding.labelTitle.setText(builder);
        }

        /**
         * 모바일/케이블 구분 플래그 설정
         */
        private void setFlag(boolean isSelected) {
            this.selected = isSelected;
        }

        /**
         * 통신사 아이콘 설정
         */
        private void bindTelecomIcon() {
            int firstIcon = getTelecomIcon(item.getStartPeriod());
            binding.image3.setImageResource(firstIcon);

            // With no second carrier the second icon is hidden. Because holders are reused, the
            // else branch must make it visible again.
            if (item.getEndPeriod() == null) {
                binding.image2.setVisibility(View.GONE);
            } else {
                int secondIcon = item.getEndPeriod() == Carrier.SKT ? 2131231479 :
                        item.getEndPeriod() == Carrier.KT ? 2131231475 : 2131231477;
                binding.image2.setImageResource(secondIcon);
                binding.image2.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 통신사 아이콘 리소스 ID 가져오기
         */
        protected int getTelecomIcon(Carrier telecom) {
            // A null carrier falls back to a fixed default icon instead of calling getMenuRes.
            return telecom == null ? 2131231307 : telecom.getMenuRes();
        }
    }

    /**
     * 모바일용 ViewHolder
     */
    class MobileViewHolder extends PresetViewHolder {
        public MobileViewHolder(PlayerBinding binding) {
            super(binding);
        }

        @Override
        protected String[] getDetailLines(CouponInfo item) {
            // This cast requires every item in a mobile list to be a CartItem2.
            CartItem2 d = (CartItem2) item;
            String[] lines = new String[4];
            lines[0] = "단말기 | " + d.getDisc();
            lines[1] = "요금제 | " + d.getBundleKey();
            lines[2] = "지원금 | " + d.getSaleDate();
            lines[3] = "추가 할인 정보 | " + d.getBuyMin();
            return lines;
        }
    }

    /**
     * 케이블용 ViewHolder
     */
    class CableViewHolder extends PresetViewHolder {
        public CableViewHolder(PlayerBinding binding) {
            super(binding);
        }

        @Override
        protected String[] getDetailLines(CouponInfo item) {
            String lineC;

            // The third line's label follows the first carrier: SK group or LG gives "스마트홈", Hello
            // gives "CCTV", anything else gives "IOT".
            if (Carrier.isSkGroup(item.getStartPeriod()) || item.getStartPeriod() == Carrier.LG)
                lineC = "스마트홈";
            else if (item.getStartPeriod() == Carrier.Hello)
                lineC = "CCTV";
            else
                lineC = "IOT";

            // This cast requires every item in a cable list to be an OrderData.
            OrderData cable = (OrderData) item;
            String cctv = cable.getLabelText();

            return new String[]{
                    "인터넷 | " + cable.getTitleText(),
                    "TV | " + cable.getTokenText(),
                    lineC + " | " + cable.getUrlText(),
                    "전화 | " + cable.getCodeText(),
                    (AppUtils.isEmpty(cctv) ? "" : "CCTV | " + cctv)
            };
        }
    }
}
